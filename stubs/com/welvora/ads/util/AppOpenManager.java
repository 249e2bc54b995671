// Stand-in for the ad library's (com.welvora.ads) app-open ad manager: with no ad SDK, no resume
// ad is ever shown, so there is nothing to watch and no activity to keep one from.
package com.welvora.ads.util;

import android.app.Application;

public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Would watch the app's return to the foreground to show a resume ad. */
    public void initApi(Application application) {
    }

    /** Would keep the resume ad from showing over this activity. */
    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }
}
