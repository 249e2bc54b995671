/*
 * Dispatches one of three click actions by kind, on a target of the matching type. Kind 0 picks
 * option 1 on the second intro screen. Kind 1 opens a delete confirmation dialog for the theme at
 * the adapter's current position. Any other kind opens the about screen from the settings fragment
 * and finishes its activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.AboutScreenActivity;
import com.jalnetor.colors.borderlight.activities.Intro2ScreenActivity;

import java.util.Objects;

import app.ui.ThemeAdapter;
import app.ui.ThemeDeleteClickListener;
import app.ui2.SettingFragment;
import model.ThemeItem;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Cast to the type that kind requires; a mismatched pair throws ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public DialogActionClickListener(Object clickable, int i) {
        this.kind = i;
        this.target = clickable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intro2ScreenActivity intro2ScreenActivity = (Intro2ScreenActivity) this.target;
                int i = Intro2ScreenActivity.DEFAULT_VALUE;
                // selectOption runs before the field is set, so it still sees the previous
                // selectedOption.
                intro2ScreenActivity.selectOption(1);
                intro2ScreenActivity.selectedOption = 1;
                return;
            }
            case 1: {
                ThemeAdapter themeAdapter = (ThemeAdapter) this.target;
                // The theme is captured now, so the confirm listener gets this item even if
                // currentPosition changes while the dialog is open.
                ThemeItem themeItem = (ThemeItem) themeAdapter.themes.get(themeAdapter.currentPosition);
                // Each click builds a new dialog and replaces the adapter's dialog field.
                themeAdapter.dialog = new Dialog(themeAdapter.context);
                View inflate = LayoutInflater.from(themeAdapter.context).inflate(R.layout.dialog_delete, null, false);
                themeAdapter.dialog.requestWindowFeature(1);
                themeAdapter.dialog.setContentView(inflate);
                // A transparent drawable lets the inflated layout supply the visible background.
                themeAdapter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                themeAdapter.dialog.getWindow().setLayout(-1, -2);
                TextView textView = (TextView) themeAdapter.dialog.findViewById(R.id.btnConfirm);
                TextView textView2 = (TextView) themeAdapter.dialog.findViewById(R.id.btnCancel);
                textView.setOnClickListener(new ThemeDeleteClickListener(themeAdapter, themeItem,0));
                textView2.setOnClickListener(new MainMenuRatingListener(themeAdapter, 2));
                themeAdapter.dialog.show();
                return;
            }
        }
        // Reached for every kind other than 0 and 1.
        SettingFragment settingFragment = (SettingFragment) this.target;
        int i = SettingFragment.DEFAULT_VALUE;
        Objects.requireNonNull(settingFragment);
        settingFragment.startActivity(new Intent(settingFragment.requireContext(), (Class<?>) AboutScreenActivity.class));
        // Finishing the host activity after starting the about screen drops it from the back
        // stack.
        settingFragment.getActivity().finish();
    }

}
