// Stand-in for Unity Ads' web-view bridge (not served): the invocation entry that the shrunk web
// message listener hands messages to; there is no ad web view to answer.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import web.ReplyProxy;
import web.WebMessage;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame,
            ReplyProxy replyProxy) {
    }
}
