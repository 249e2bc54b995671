/*
 * Holds the header parsers, cursor opener, byte array pool and content resolver as one object so
 * they can be passed around together. The fields are final, and the parser list is stored as the
 * same reference the caller passed in.
 */
package media.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

import media.util.FeatureExtractor;

public class ImageSourceParams {
    public final UriCursorOpener cursorOpener;
    public final ArrayPool bytePool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    public ImageSourceParams(List<ImageHeaderParser> parsers, UriCursorOpener cursorOpener, ArrayPool bytePool, ContentResolver contentResolver) {
        this.cursorOpener = cursorOpener;
        this.bytePool = bytePool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

    /**
     * One shared static instance, created when the class is first loaded.
     */
    public static final FeatureExtractor DEFAULT_OPTIONS = new FeatureExtractor();
}
