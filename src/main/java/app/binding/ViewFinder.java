package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The name under which SettingFragment looks its views up: ViewBindings.findChildViewById. */
public final class ViewFinder {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
