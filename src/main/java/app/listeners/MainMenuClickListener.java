/*
 * Routes a click to one of four actions by code. Code 0 picks intro style 0, code 1 leaves the
 * intro pager for the main screen, and code 2 shows the theme tab with ThemeFragment2. Any other
 * code opens a feedback dialog from settings. The target is cast in each branch, so it must match
 * the code. For code 1 the target is the pager callback object, and its activity field is the
 * activity that starts the main screen and is finished.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.welvora.ads.util.AppOpenManager;
import app.ui2.FeedbackClickListener;
import app.ui2.CancelListener;
import app.ui2.ThemeFragment2;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.Intro3ScreenActivity;
import com.jalnetor.colors.borderlight.activities.IntroScreenActivity;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import app.ui2.SettingFragment;

import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MainMenuClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intro3ScreenActivity activity4 = (Intro3ScreenActivity) target;
                int defaultValue4 = Intro3ScreenActivity.DEFAULT_VALUE;
                activity4.selectStyle(0);
                activity4.checkStyle = 0;
                return;
            case 1:
                // The target here is IntroScreenActivity.PageChangeCallback, not an activity; the
                // activity to leave is read from its field.
                Activity activity3 = ((IntroScreenActivity.PageChangeCallback) target).activity;
                int defaultValue5 = IntroScreenActivity.INITIAL_PAGE;
                // Fails fast with NullPointerException if the callback's activity field was never
                // set.
                Objects.requireNonNull(activity3);
                Log.e("fsfsdafsdfsd", "onClick: 2");
                activity3.startActivity(new Intent(activity3, MainScreenActivity.class));
                activity3.finish();
                return;
            case 2:
                MainScreenActivity activity = (MainScreenActivity) target;
                boolean defaultFlag = MainScreenActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Log.e("setEnableView", "setEnableView: lnTheme");
                // Tab 0 is the theme tab; ActionClickListener uses 1 for my-theme and
                // MainMenuRatingListener uses 2 for settings.
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.frameTheme, new ThemeFragment2()).commit();
                activity.selectTab(0);
                return;
            default:
                SettingFragment fragment = (SettingFragment) target;
                // pendingRefresh is flagged before the app-open manager call and the dialog, as in
                // the other settings branches.
                fragment.pendingRefresh = Boolean.TRUE;
                AppOpenManager.getInstance().disableAppResumeWithActivity(MainScreenActivity.class);
                Dialog dialog = new Dialog(fragment.requireContext());
                // Inflated with a null parent, so the root's layout params are dropped and the
                // window keeps the dialog's default size.
                View layout = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.feedback_layout, null, false);
                dialog.requestWindowFeature(1);
                dialog.setContentView(layout);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                AppCompatEditText feedback = layout.findViewById(R.id.et_feedback_2);
                TextView send = layout.findViewById(R.id.btn_feedback);
                TextView cancel = layout.findViewById(R.id.btn_cancel);
                // Both buttons get the same dialog, so either can close it; send also gets the
                // fragment and the edit field.
                cancel.setOnClickListener(new Intro3DialogClickListener(dialog, 1));
                send.setOnClickListener(new FeedbackClickListener(fragment, feedback, dialog));
                // CancelListener.INSTANCE runs only on cancel, such as back or a touch outside,
                // and not on a plain dismiss.
                dialog.setOnCancelListener(CancelListener.INSTANCE);
                dialog.show();
        }
    }
}
