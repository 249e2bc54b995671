/*
 * Shows a list of GuideItem entries in a RecyclerView, each row an image loaded by Glide plus a
 * title. onCreateViewHolder inflates item_guide and the inner holder finds its two views once;
 * onBindViewHolder then fills them for each position from the shared items list.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;

import java.util.ArrayList;

import model.GuideItem;

/**
 * Declared with the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and casts it
 * to GuideViewHolder.
 */
public class GuideAdapter extends RecyclerView.Adapter {
    public ArrayList<GuideItem> items;
    public Context context;

    public GuideAdapter(ArrayList<GuideItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
        GuideItem item = items.get(position);
        // Glide is tied to the context given to the constructor, not to the row's view.
        Glide.with(context).load(item.image).into(guideViewHolder.image);
        guideViewHolder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never asked for.
        if (items != null) {
            return items.size();
        } else return 0;
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_guide);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
