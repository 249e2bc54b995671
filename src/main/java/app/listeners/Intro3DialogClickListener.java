/*
 * Handles two clicks by kind: kind 0 selects style 3 on the third intro screen and records it, and
 * any other kind dismisses the Dialog passed as target.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.Intro3ScreenActivity;

import app.ui2.SettingFragment;

public final class Intro3DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public Intro3DialogClickListener(Object clickable, int i) {
        this.kind = i;
        this.target = clickable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // For kind 0 the target must be an Intro3ScreenActivity, or the cast fails.
                Intro3ScreenActivity intro3ScreenActivity = (Intro3ScreenActivity) this.target;
                int i = Intro3ScreenActivity.DEFAULT_VALUE;
                intro3ScreenActivity.selectStyle(3);
                intro3ScreenActivity.checkStyle = 3;
                return;
            }
            default: {
                Dialog dialog = (Dialog) this.target;
                int i = SettingFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            }
        }
    }
}
