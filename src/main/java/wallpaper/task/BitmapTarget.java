/*
 * Only stores the view, typed as Object, and defines no behaviour of its own.
 */
package wallpaper.task;

/** Carries the RadioImageEdgeView that a WallpaperBitmapTask's bitmap goes to. */
public final class BitmapTarget implements WallpaperBitmapTask.BitmapCallback {

    public final Object view;

    public BitmapTarget(Object view) {
        this.view = view;
    }
}
