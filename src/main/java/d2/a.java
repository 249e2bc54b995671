package d2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The shrunk name under which the bindings look views up: ViewBindings.findChildViewById. */
public final class a {
    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
