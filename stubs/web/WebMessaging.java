// Stand-in for web messaging (androidx.webkit's shape, in the shrunk package the code names): the
// listener type of posted web messages.
package web;

import android.net.Uri;
import android.webkit.WebView;

public class WebMessaging {
    public interface MessageListener {
        void onMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
