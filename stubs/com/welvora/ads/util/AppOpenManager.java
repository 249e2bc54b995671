// Stand-in for the ad library's (com.welvora.ads) app-open ad manager: it keeps the activities
// over which no resume ad may show; with no ad SDK, no resume ad is ever shown.
package com.welvora.ads.util;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Would watch the app's return to the foreground to show a resume ad. */
    public void initApi(Application application) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }
}
