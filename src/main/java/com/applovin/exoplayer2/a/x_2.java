/*
 * Callback adapter around one object c, which each interface method casts to the type it needs.
 * The longer paths handle the main activity's permission result and the splash screen's consent
 * check. When consent succeeds, ads are initialized and remote-config init and settings calls are
 * submitted. Defaults are then loaded from an XML resource and stored, and the next splash step is
 * posted. Other methods hand c back as an event listener or extractor source, record a chosen
 * language, forward a listener call, or count down a latch.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.welvora.ads.R;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.l.p_2;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.activities.SplashActivity;
import com.jalnetor.colors.borderlight.languageactivity.LanguageStartActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigContainer;

import executors.DirectExecutor;

import utils.LanguageListener;
import utils.PrefsHelper;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.EventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ConfigSettings;
import remoteconfig.InitCall;
import remoteconfig.RemoteConfigClient;
import remoteconfig.SettingsCall;

import startup.SplashFlow;
import startup.SplashStep;

import workers.WorkerPools;

public final class x_2 implements p_2.a, s_2.a, androidx.activity.result.ActivityResultCallback, AdsConsentManager.UMPResultListener, LanguageListener, Continuation, EventListener.Factory {

    public final Object c;

    public x_2(Object obj) {
        this.c = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainJalneTorActivity mainJalneTorActivity = (MainJalneTorActivity) this.c;
        Map map = (Map) obj;
        int i = MainJalneTorActivity.DEFAULT_ZERO;
        Objects.requireNonNull(mainJalneTorActivity);
        // granted only when every requested permission was granted
        boolean z;
        Iterator it = map.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                z = true;
                break;
            } else if (!((Boolean) it.next()).booleanValue()) {
                z = false;
                break;
            }
        }
        // When all are granted, background mode 1 is set in both the field and preferences and the
        // picker reopens; otherwise only the permission dialog is shown and nothing is stored.
        if (z) {
            mainJalneTorActivity.background = 1;
            mainJalneTorActivity.reopenImagePicker();
            PrefsHelper.putInt("background", 1, mainJalneTorActivity);
            return;
        }
        mainJalneTorActivity.showPermissionDialog();
    }

    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.c;
    }

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a.b((l_2) this.c);
    }

    @Override
    public final void onLanguageSelected(String str) {
        ((LanguageStartActivity) this.c).selectedCode = str;
    }

    @Override
    public final void invoke(Object obj) {
        a.c0((b_2.a) this.c, (b_2) obj);
    }

    @Override
    public final void onCheckUMPSuccess(boolean z) {
        Activity splashActivity = (SplashActivity) this.c;
        int i = SplashActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Runs before the branch, so app-resume handling is disabled for SplashActivity whether or
        // not the check succeeded.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        if (z) {
            Admob.getInstance().initAdmod(splashActivity.getApplicationContext(), null);
            SplashFlow splashFlow = new SplashFlow(splashActivity);
            RemoteConfigClient firstRemoteConfig = RemoteConfigClient.getInstance();

            // The init and settings calls are only submitted to the client's executor, not
            // awaited, so nothing here orders them against the defaults loading below.
            Tasks.call(firstRemoteConfig.executor, new InitCall(firstRemoteConfig));
            ConfigSettings.Builder builder = new ConfigSettings.Builder();
            builder.fetchInterval = 3600L;
            ConfigSettings build = new ConfigSettings(builder, null);
            RemoteConfigClient settingsConfig = RemoteConfigClient.getInstance();
            Tasks.call(settingsConfig.executor, new SettingsCall(settingsConfig, build));

            RemoteConfigClient remoteConfig = RemoteConfigClient.getInstance();
            Context context = remoteConfig.context;
            HashMap map = new HashMap<>();
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlResourceParser xmlResourceParser = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xmlResourceParser.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // Pull-parser walk: START_TAG records the current tag, TEXT inside key or
                    // value fills that slot, and the END_TAG of entry commits the pair and resets
                    // both. For <entry><key>a</key><value>1</value></entry> the map gains a→1; an
                    // entry missing either part is logged and dropped.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tag = xmlResourceParser.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xmlResourceParser.getName().equals("entry")) {
                                if (key == null || value == null) {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                } else {
                                    map.put(key, value);
                                }
                                key = null;
                                value = null;
                            }
                            // Clearing tag at every end tag means text between elements, such as
                            // after </key>, is not read as a key or value.
                            tag = null;
                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                            switch (tag) {
                                case "key":
                                    key = xmlResourceParser.getText();
                                    break;
                                case "value":
                                    value = xmlResourceParser.getText();
                                    break;
                                default:
                                    // Text inside any tag other than key or value is logged and
                                    // otherwise ignored.
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                        eventType = xmlResourceParser.next();
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error ends the walk early, but pairs already collected stay in the map
                // and are still stored below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            ConfigContainer container = null;
            try {
                Date defaultTime = ConfigContainer.DEFAULT_TIME;
                new JSONObject();
                Date defaultValueForDeletedEntries = ConfigContainer.DEFAULT_TIME;
                JSONArray policyArray = new JSONArray();
                JSONObject metadataObject = new JSONObject();
                // The collected key-value map becomes the container's JSON, together with
                // ConfigContainer.DEFAULT_TIME, an empty JSONArray and an empty JSONObject.
                JSONObject metadata = new JSONObject(map);
                container = new ConfigContainer(metadata, defaultValueForDeletedEntries, policyArray, metadataObject);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
            }
            // container stays null only when building the JSON failed, and then nothing is stored;
            // otherwise the put is followed by k0_2.j, whose then returns an already-completed
            // task.
            if (container != null) {
                remoteConfig.defaultsStore.put(container).onSuccessTask(DirectExecutor.INSTANCE, k0_2.j);
            }

            // Step kind 2 runs on the main looper 2500 ms later, whether or not the remote-config
            // tasks have finished.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashStep(splashFlow, 2), 2500L);
        } else {
            // Without consent success, step kind 1 is posted after 3000 ms on a Handler bound to
            // the calling thread's looper.
            new Handler().postDelayed(new SplashStep(splashActivity, 1), 3000L);
        }
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.c;
        ExecutorService executorService = WorkerPools.SHARED;
        countDownLatch.countDown();
        return null;
    }
}
