package base;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import ads.loader.AdsLoader;

import com.welvora.ads.util.AppOpenManager;

/**
 * Base of the screens that show ads: each holds its own AdsLoader.
 */
public class BaseActivity extends AppCompatActivity {
    public AdsLoader adsLoader = new AdsLoader();

    public void loadBanner(Activity activity, LifecycleOwner owner, FrameLayout frame) {
        adsLoader.loadBanner(activity, frame);
    }

    /**
     * Called right after this screen opens another app's screen (picker, settings), so no
     * app-open ad shows over it on return.
     */
    public void onNavigate() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(getClass());
    }
}
