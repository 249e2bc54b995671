/*
 * One click handler for two unrelated cases, chosen by mode. source and argument are cast to the
 * types that mode expects, so a mismatched pairing fails with ClassCastException at click time.
 * Mode 0 takes a LanguageAdapter and a LanguageItem and selects that language. Any other mode
 * takes a SettingFragment and a Dialog, closes the dialog and sends a rate_not_now event name with
 * an empty Bundle through FirebaseAnalytics.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.SettingFragment;
import models.LanguageItem;

public final class MultiModeClickListener implements View.OnClickListener {
    public final Object source;
    public final Object argument;
    public final int mode;

    public MultiModeClickListener(Object source, Object argument, int mode) {
        this.mode = mode;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: { // a language row was picked
                LanguageAdapter adapter = (LanguageAdapter) source;
                LanguageItem item = (LanguageItem) argument;
                // The selected flags are already updated when the listener below runs.
                adapter.setSelectedLanguage(item.code);
                adapter.selectionListener.onLanguageSelected(item.code);
                adapter.notifyDataSetChanged();
                break;
            }
            default: { // rate dialog closed with "not now"
                SettingFragment fragment = (SettingFragment) source;
                Dialog dialog = (Dialog) argument;
                dialog.dismiss();
                // requireContext throws IllegalStateException when the fragment is no longer
                // attached to a context.
                Context context = fragment.requireContext();
                Context bound = context;
                if (bound != null) {
                    Bundle bundle = new Bundle();
                    FirebaseAnalytics.getInstance(bound).a.zzy("rate_not_now", bundle);
                }
                break;
            }
        }
    }
}
