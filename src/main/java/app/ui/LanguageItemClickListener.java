/*
 * Click handler for StartLanguageAdapter rows: it marks the tapped item's code as selected in the
 * adapter, reports the code to the adapter's LanguageListener and then asks for a full rebind.
 */
package app.ui;

import android.view.View;

import models.LanguageItem;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final StartLanguageAdapter adapter;
    public final LanguageItem language;

    public LanguageItemClickListener(StartLanguageAdapter adapter, LanguageItem language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        StartLanguageAdapter adapter = this.adapter;
        LanguageItem language = this.language;
        adapter.setSelectedLanguage(language.code);
        adapter.selectionListener.onLanguageSelected(language.code);
        adapter.notifyDataSetChanged();
    }
}
