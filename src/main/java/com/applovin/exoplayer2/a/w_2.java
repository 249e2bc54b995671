/*
 * Adapter around one object c, which each interface method casts to a different type. c can be a
 * rule string to parse and cache, a Rescheduler whose stored destinations are scheduled again, or
 * a web bridge that receives messages. It can also be a b_2.a for a listener helper, or the owner
 * of released output buffers. The constructor argument must match the method the caller will use.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.webkit.WebView;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k;
import com.applovin.exoplayer2.l.p_2;
import com.facebook.internal.l_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import platform.EventSettings;

import rules.RuleEntry;

import scheduling.Rescheduler;

import storage.RuleCache;

import sync.SyncGuard;

import transport.Destination;

import web.ReplyProxy;
import web.WebMessage;
import web.WebMessaging;

public final class w_2 implements p_2.a, i_2.a, l_2.a, SyncGuard.Section, WebMessaging.MessageListener {

    public final Object c;

    public w_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final void d(boolean z) {
        String rule = (String) this.c;
        int flags = EventSettings.flags;
        if (!z) {
            return;
        }
        try {
            RuleEntry entry = new RuleEntry(rule);
            if (entry.content != null && entry.extra != null) {
                RuleCache.put(entry.key, entry.toString());
            }
        } catch (Exception e) {
            // a rule that cannot be parsed is skipped
        }
    }

    @Override
    public final Object execute() {
        Rescheduler rescheduler = (Rescheduler) this.c;
        // Every destination loaded from the store is scheduled again with the value 1; an empty
        // store schedules nothing, and execute returns null in both cases.
        for (Destination destination : rescheduler.store.loadAll()) {
            rescheduler.scheduler.schedule(destination, 1);
        }
        return null;
    }

    @Override
    public final void onMessage(WebView webView, WebMessage message, Uri uri, boolean z, ReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.c).onHandleInvocation(webView, message, uri, z, replyProxy);
    }

    @Override
    public final void invoke(Object obj) {
        a.P((b_2.a) this.c, (b_2) obj);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.c, (k) buffer);
    }
}
