/*
 * Builds a source bitmap off the main thread according to mode, halves its size, and shows it in a
 * view on the main thread. Mode 1 takes the current system wallpaper. Mode 2 loads the image file
 * at path, or falls back to a solid color when the file is missing. Any other mode fills a width
 * by height canvas with the color. The halved bitmap reaches the view through a ShowBitmapStep
 * posted to the main looper.
 */
package wallpaper.task;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.wallpaper.WallpaperConfigurator;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.views.RadioImageEdgeView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Objects;

public class WallpaperBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    public Context context;
    public int width,height;
    public String color,path;
    public Bitmap bitmap=null;
    public BitmapCallback callback;
    public int mode;

    public WallpaperBitmapTask(Context context, int width, int height,int mode, String color,String path, BitmapCallback callback) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.mode = mode;
        this.color = color;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public Bitmap doInBackground(Void... voids) {
        // If reading the wallpaper throws, the error is logged, bitmap stays null, and the task
        // returns null.
        if (mode == 1) {
            try {
                Drawable wallpaperDrawable = WallpaperManager.getInstance(context).getDrawable();
                bitmap = WallpaperConfigurator.toBitmap(wallpaperDrawable);
            } catch (Exception e) {
                Log.e("GetBitMap", "changeBitmap: "+e.getMessage());
            }
        } else if (mode == 2) {
            // When path is null nothing is built and bitmap stays null.
            if (path != null){
                if (new File(path).exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bitmap = BitmapFactory.decodeFile(path, options);
                }else {
                    // If the file does not exist, a plain color bitmap at the requested size is
                    // used instead.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // A null color uses the color_000000 resource. Otherwise the string goes to
                    // Color.parseColor, which throws IllegalArgumentException on a value it cannot
                    // parse.
                    if (color == null)
                        canvas.drawColor(ContextCompat.getColor(context,R.color.color_000000));
                    else canvas.drawColor(Color.parseColor(color));
                }
            }
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (color == null)
                canvas.drawColor(ContextCompat.getColor(context,R.color.color_000000));
            else canvas.drawColor(Color.parseColor(color));
        }

        Bitmap scaledBitmap = null;
        // Zero-sized bitmaps are skipped. Each side is halved and truncated, so 1080 by 1921
        // becomes 540 by 960, and filtering is turned off.
        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
            float newWidth;
            float newHeight;

            newWidth = (float) (bitmap.getWidth() * 0.5);
            newHeight = (float) (bitmap.getHeight() * 0.5);

            scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                    (int) newWidth, (int) newHeight, false);
        }
        return scaledBitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // The callback wraps the view that receives the bitmap on the main thread
        RadioImageEdgeView view = (RadioImageEdgeView) ((BitmapTarget) callback).view;
        // The callback must be a BitmapTarget wrapping a RadioImageEdgeView, or the casts above
        // throw. A null view fails here, before anything is posted.
        Objects.requireNonNull(view);
        // The bitmap posted here may be null when no source could be built.
        new Handler(Looper.getMainLooper()).post(new ShowBitmapStep(view, bitmap, 1));
    }

    public interface BitmapCallback {

    }
}
