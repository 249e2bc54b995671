/*
 * Shows a RecyclerView list of LanguageItem rows, each with a name, a radio button that follows
 * the item's selected flag and, for eight codes, a flag drawable loaded through Glide. Tapping a
 * row goes through MultiModeClickListener in mode 0, which calls setSelectedLanguage and then
 * passes the tapped code to the LanguageListener. The selected flags live on the LanguageItem
 * objects in items, so setSelectedLanguage must run before a rebind for the radio buttons to
 * match.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;

import java.util.List;

import models.LanguageItem;
import utils.LanguageListener;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * Shared with the caller, and setSelectedLanguage writes the selected flag on these same
     * objects.
     */
    public List<LanguageItem> items;
    public LanguageListener selectionListener;
    public Context context;
    /**
     * Holds the views looked up once from item_language, so each bind reuses them instead of
     * searching the view tree again.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public RadioButton checkBox;
        public TextView nameText;
        public LinearLayout itemLayout;
        public ImageView flagIcon;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.rdbCheck);
            nameText = itemView.findViewById(R.id.txtName);
            itemLayout = itemView.findViewById(R.id.layoutItem);
            flagIcon = itemView.findViewById(R.id.icLang);
        }
    }

    public LanguageAdapter(List<LanguageItem> items, LanguageListener selectionListener, Context context) {
        this.items = items;
        this.selectionListener = selectionListener;
        this.context = context;
    }

    /**
     * Marks the items whose code equals selectedLanguage, clears all the others and then rebinds
     * every row. For example, with codes en, fr, de and the argument "fr", only the fr row ends up
     * checked, and a code not in the list leaves every row unchecked. Each item's code must be
     * non-null, since equals is called on it.
     */
    public void setSelectedLanguage(String selectedLanguage) {
        for (LanguageItem item : items) {
            if (item.code.equals(selectedLanguage))
                item.selected = true;
            else item.selected = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        if (item != null) {
            holder.nameText.setText(item.name);
            // Both branches set the checked state because a recycled holder keeps the state of the
            // row it showed before.
            if (item.selected)
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);
            // A code outside the eight matched here loads no image, and the ImageView keeps
            // whatever drawable it already held.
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
            // Mode 0 sends the click to the language-row branch of MultiModeClickListener, with
            // this adapter and the bound item.
            holder.itemLayout.setOnClickListener(new MultiModeClickListener(this, item, 0));
        }
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }
}
