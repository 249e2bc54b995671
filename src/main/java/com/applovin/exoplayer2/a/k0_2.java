/*
 * Stateless callback with eight static instances, c through j, that share no state, so any
 * instance behaves like any other. It parses a thread record from JSON and reads the app's
 * installer package. It starts a task when given true, finishes a config-store continuation at
 * once, and passes extractor, bundle, release and listener calls to static helpers. Each method
 * works only from its arguments and static members.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.d.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import components.StringComponent;

import configstore.ConfigContainer;

import encoding.DataEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import models.ModelRunner;
import models.ModelTasks;

import report.ListWrapper;
import report.ThreadRecord;

import safety.CrashShield;

import serialization.ReportJsonParser;

/** Stateless callback that implements several unrelated interfaces. */
public final class k0_2 implements p_2.b_2, g_2.a, h_2.a, l_2, com.facebook.internal.l_2.a, StringComponent.Extractor,
        ReportJsonParser.ObjectParser, SuccessContinuation {

    /**
     * The class has no fields, so these eight instances behave the same; x_2 passes j as the
     * continuation that runs after config defaults are stored.
     */
    public static final k0_2 c = new k0_2();

    public static final k0_2 d = new k0_2();

    public static final k0_2 e = new k0_2();

    public static final k0_2 f = new k0_2();

    public static final k0_2 g = new k0_2();

    public static final k0_2 h = new k0_2();

    public static final k0_2 i = new k0_2();

    public static final k0_2 j = new k0_2();

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonParser.ENCODER;
        reader.beginObject();
        String threadName = null;
        Integer importance = null;
        ListWrapper frames = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "frames": {
                    // Each array element is parsed as a frame by ReportJsonParser; an empty array
                    // still counts as present and yields an empty list.
                    ArrayList list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(ReportJsonParser.parseFrame(reader));
                    }
                    reader.endArray();
                    frames = new ListWrapper<>(list);
                    continue;
                }
                case "name": {
                    threadName = reader.nextString();
                    Objects.requireNonNull(threadName, "Null name");
                    continue;
                }
                case "importance":
                    importance = reader.nextInt();
                    continue;
                default:
                    // skipValue consumes a nested object or array whole, so an unknown key cannot
                    // leave the reader out of step with the next name.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        String missing;
        if (threadName == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = missing + " frames";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ThreadRecord(threadName, importance, frames, null);
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final void d(boolean z) {
        if (z) {
            ModelRunner modelRunner = ModelRunner.INSTANCE;
            if (CrashShield.isDisabled(ModelRunner.class)) {
                return;
            }
            try {
                com.facebook.internal.f0.L(ModelTasks.START);
            } catch (Throwable th) {
                CrashShield.handle(th, ModelRunner.class);
            }
        }
    }

    @Override
    public final void release() {
        com.applovin.exoplayer2.d.k0_2.a();
    }

    @Override
    public final Task then(Object obj) {
        ConfigContainer value = (ConfigContainer) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return ac_2.b(bundle);
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a.i0((b_2) obj, flags);
    }
}
