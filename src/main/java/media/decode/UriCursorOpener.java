package media.decode;

import android.database.Cursor;
import android.net.Uri;

/**
 * Each call queries one Uri and returns the Cursor for it.
 */
public interface UriCursorOpener {
    /**
     * Opens a Cursor for the given Uri.
     */
    Cursor openCursor(Uri uri);
}
