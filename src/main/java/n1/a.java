package n1;

import android.graphics.Bitmap;

import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

import wallpaper.task.BitmapDecodeTask;

/** Hands a decoded shape bitmap to the editor's EdgeBorderLightViewEdit. */
public final class a implements BitmapDecodeTask.DecodeCallback {

    public final Object c;

    public final Object d;

    public a(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        ((EdgeBorderLightViewEdit) this.c).bitmapCache.put((String) this.d, bitmap);
    }
}
