/*
 * A click handler with two modes, chosen by the int passed in. Mode 0 deletes a theme: it removes
 * the row with the theme's id from the Themes table, removes the adapter's entry at
 * currentPosition, rebinds, shows or hides ThemeFragment's shared empty view and dismisses the
 * adapter's dialog. Any other mode works on ironSource SDK objects instead.
 */
package app.ui;

import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import app.ui2.ThemeFragment;
import database.ThemeDatabase;
import model.ThemeItem;

public final class ThemeDeleteClickListener implements View.OnClickListener {
    public final Object source;
    public final Object argument;
    public final int mode;

    public ThemeDeleteClickListener(Object source, Object argument, int mode) {
        this.mode = mode;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: { // delete the theme from the database and the list
                ThemeAdapter adapter = (ThemeAdapter) source;
                ThemeItem theme = (ThemeItem) argument;
                // A helper is opened for this one delete and closed right after. ThemeDataBases
                // names the database file, and 1 is the schema version given to SQLiteOpenHelper.
                SQLiteOpenHelper helper = new ThemeDatabase(
                        adapter.context, "ThemeDataBases", null, 1);
                // The id is bound to the placeholder in id=?. An id that is not in the table
                // deletes nothing and does not throw.
                helper.getWritableDatabase().delete(
                        "Themes", "id=?", new String[]{String.valueOf(theme.id)});
                helper.close();
                // Removes the entry at currentPosition, which the tapped delete button set to its
                // row.
                adapter.themes.remove(adapter.currentPosition);
                adapter.notifyDataSetChanged();
                // An empty list shows ThemeFragment's static emptyView, and any remaining theme
                // hides it.
                if (adapter.themes.size() <= 0) {
                    ThemeFragment.emptyView.setVisibility(View.VISIBLE);
                } else {
                    ThemeFragment.emptyView.setVisibility(View.GONE);
                }
                // adapter.dialog must be assigned before this click, because it is dismissed with
                // no null check.
                adapter.dialog.dismiss();
                break;
            }
            default: {
                com.ironsource.sdk.k.e_2 source = (com.ironsource.sdk.k.e_2) this.source;
                com.ironsource.sdk.k.e_2.b_2 viewName = (com.ironsource.sdk.k.e_2.b_2) this.argument;
                com.ironsource.sdk.k.e_2.a listener = source.a;
                if (listener != null) {
                    listener.a(viewName);
                }
                break;
            }
        }
    }
}
