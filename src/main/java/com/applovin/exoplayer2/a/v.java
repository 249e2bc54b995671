/*
 * Adapter around one object c, which each interface method casts to its own type. onEvent treats c
 * as a ConnectorListener and forwards the event and bundle to its delegate. onSuccess treats c as
 * FirebaseMessaging and may start a topic sync. invoke treats c as a b_2.a for a static helper. A
 * method whose cast does not fit c throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;

import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import connector.ConnectorListener;

import events.EventSink;

import topics.TopicSyncer;

public final class v implements p_2.a, EventSink, OnSuccessListener {

    public final Object c;

    public v(Object obj) {
        this.c = obj;
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        ((ConnectorListener) this.c).delegate.send(str, bundle);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.c;
        TopicSyncer value = (TopicSyncer) obj;
        // A sync is scheduled with zero delay only if firebaseMessaging.g.b() is true, the store
        // has a pending entry and no sync is running; syncing is read under the syncer's own lock.
        if (firebaseMessaging.g.b() && (value.store.peek() != null)) {
            boolean syncing;
            synchronized (value) {
                syncing = value.syncing;
            }
            if (!syncing) {
                value.scheduleSync(0L);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        a.h((b_2.a) this.c, (b_2) obj);
    }
}
