/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. onResume calls the app-open
 * manager to disable app resume for this activity. Each time the window regains focus,
 * WindowHelper.apply runs on it again.
 */
package com.jalnetor.colors.borderlight.activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvora.ads.util.AppOpenManager;
import com.jalnetor.colors.borderlight.R;

import utils.AppInitializer;
import utils.WindowHelper;

public class PolicyJalneTorScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize(this);
        setContentView(R.layout.activity_policy_jalnetor);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page loads once per creation; nothing here handles load failure or in-view
        // navigation.
        webView.loadUrl("https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().disableAppResumeWithActivity(getClass());
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Runs only on gaining focus, since returning from a dialog or another app can reset the
        // window.
        if (z) {
            WindowHelper.apply(getWindow());
        }
    }



}
