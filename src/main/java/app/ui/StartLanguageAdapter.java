/*
 * A variant of the language list that uses item_language_start, where the chosen row is shown by
 * its background drawable rather than by a visible radio button. Rows bind from LanguageItem
 * objects shared with the caller. A tap goes through LanguageItemClickListener, which calls
 * setSelectedLanguage, notifies the LanguageListener and rebinds. Flag images for eight codes load
 * through Glide with the adapter's context.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;

import java.util.List;

import models.LanguageItem;
import utils.LanguageListener;

public class StartLanguageAdapter extends RecyclerView.Adapter<StartLanguageAdapter.StartLanguageViewHolder> {
    /**
     * These are the same objects whose selected flags setSelectedLanguage rewrites; the adapter
     * keeps no separate selection index.
     */
    public List<LanguageItem> items;
    public LanguageListener selectionListener;
    public Context context;
    /**
     * Caches the four views of item_language_start. itemLayout must be a RelativeLayout in that
     * layout, or the assignment fails with ClassCastException.
     */
    public class StartLanguageViewHolder extends RecyclerView.ViewHolder {
        public RadioButton checkBox;
        public ImageView flagIcon;
        public TextView nameText;
        public RelativeLayout itemLayout;

        public StartLanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.rdbCheck);
            flagIcon = itemView.findViewById(R.id.icLang);
            nameText = itemView.findViewById(R.id.tvLang);
            itemLayout = itemView.findViewById(R.id.layoutItem);
        }
    }

    public StartLanguageAdapter(List<LanguageItem> items, LanguageListener selectionListener, Context context) {
        this.items = items;
        this.selectionListener = selectionListener;
        this.context = context;
    }

    /**
     * Sets selected on the items whose code equals the argument, clears it on all others and then
     * rebinds every row. With items en, hi, zh and the argument "hi", only hi becomes selected.
     * Passing null or an unknown code clears every item.
     */
    public void setSelectedLanguage(String selectedLanguage) {
        for (LanguageItem item : items) {
            if (item.code.equals(selectedLanguage))
                item.selected = true;
            else {
                item.selected = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StartLanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        if (item != null) {
            holder.nameText.setText(item.name);
            // The radio button is hidden in both states but still carries the checked value, and
            // the background resource is what marks the chosen row.
            if (item.selected) {
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.checkBox.setChecked(true);
                holder.nameText.setTextColor(Color.parseColor("#272121"));
                holder.itemLayout.setBackgroundResource(R.drawable.border_select_item_language);
            } else {
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.checkBox.setChecked(false);
                holder.nameText.setTextColor(Color.parseColor("#272121"));
                holder.itemLayout.setBackgroundResource(R.drawable.border_bottom_item_lang2);
            }
            // Clicks go to itemLayout, so the hidden radio button cannot toggle itself out of step
            // with the item's flag.
            holder.checkBox.setClickable(false);

            // An unmatched code loads no image, and the ImageView keeps its previous drawable.
            if (item.code.equals("fr")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.ic_lg_french)
                        .into(holder.flagIcon);
            } else if (item.code.equals("es")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.ic_span_flag)
                        .into(holder.flagIcon);
            } else if (item.code.equals("de")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.german_flag)
                        .into(holder.flagIcon);
            } else if (item.code.equals("pt")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.ic_por_flag)
                        .into(holder.flagIcon);
            } else if (item.code.equals("en")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.ic_english_flag)
                        .into(holder.flagIcon);
            } else if (item.code.equals("hi")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.ic_hindi_flag)
                        .into(holder.flagIcon);
            } else if (item.code.equals("in")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.ic_indo_flag)
                        .into(holder.flagIcon);
            } else if (item.code.equals("zh")) {
                Glide.with(context)
                        .asDrawable()
                        .load(R.drawable.iv_chinese)
                        .into(holder.flagIcon);
            }
            // A new listener on each bind captures this row's item, so a recycled holder acts on
            // the item it currently shows.
            holder.itemLayout.setOnClickListener(new LanguageItemClickListener(this, item));
        }
    }

    @NonNull
    @Override
    public StartLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_start, parent, false);
        return new StartLanguageViewHolder(view);
    }
}
