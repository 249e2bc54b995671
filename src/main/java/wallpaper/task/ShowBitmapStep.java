/*
 * A Runnable, so the bitmap can be posted to the main thread, where views may be changed.
 */
package wallpaper.task;

import android.graphics.Bitmap;

import com.jalnetor.colors.borderlight.views.RadioImageEdgeView;

/** Shows a built background bitmap in its RadioImageEdgeView, run on the main thread. */
public final class ShowBitmapStep implements Runnable {

    public final Object view;

    public final Object bitmap;

    public final int kind;

    public ShowBitmapStep(Object view, Object bitmap, int kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1, the only one posted (by WallpaperBitmapTask), is a background bitmap.
        ((RadioImageEdgeView) view).setImageBitmap((Bitmap) bitmap);
    }
}
