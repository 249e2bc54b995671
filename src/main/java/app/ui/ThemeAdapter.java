/*
 * Lists saved ThemeItem entries as previews, drawing each one through two border-light views; the
 * item's style decides which view is visible. Items with style -1 hide the preview and show
 * lightLayout instead. Row actions go out through helper listeners. Edit opens the theme editor
 * through ThemeItemClickListener, a tap on the row reports its position to the ThemeCallback
 * through ThemePositionClickListener, and delete records the row in currentPosition before it
 * hands off to DialogActionClickListener. selectedThemeId decides which row shows the using label,
 * and the static deleteMode controls the delete buttons for every adapter.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.z_2;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightView;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewCustom;
import com.jalnetor.colors.borderlight.views.RadioImageEdgeView;

import ads.loader.AdsLoader;
import app.listeners.DialogActionClickListener;
import app.listeners.IndexedClickListener;
import callbacks.ThemeCallback;
import model.ThemeItem;
import wallpaper.task.BitmapDecodeTask;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The element type is Object, but every element is cast to ThemeItem, so anything else in the
     * list fails at bind or selection time.
     */
    public List<Object> themes;
    public ThemeCallback settings;
    public Context context;

    /**
     * A theme id, not a list position, and -1 means no theme is in use. Each bind compares its
     * item's id with this value.
     */
    public int selectedThemeId = -1;
    public Activity activity;
    /**
     * Stays null when the four-argument constructor is used, and ThemeItemClickListener then opens
     * the editor without an interstitial.
     */
    public AdsLoader interstitialAd;
    /**
     * Static, so one value is shared by every ThemeAdapter. 0 shows the delete buttons and any
     * other value hides them on the next bind.
     */
    public static int deleteMode = 0;
    /**
     * Dismissed by ThemeDeleteClickListener after a delete, and nothing in this class assigns it.
     */
    public Dialog dialog;

    /**
     * Position of the row bound most recently, and of the row whose delete button was tapped last.
     * ThemeDeleteClickListener removes the entry at this index.
     */
    public int currentPosition;

    /**
     * This constructor leaves interstitialAd null, so an edit tap opens the editor at once.
     */
    public ThemeAdapter(List<Object> themes, Context context, ThemeCallback settings, Activity activity) {
        this.themes = themes;
        this.settings = settings;
        this.context = context;
        this.activity = activity;
    }

    public ThemeAdapter(List<Object> themes, Context context, ThemeCallback settings, Activity activity, AdsLoader interstitialAd) {
        this.themes = themes;
        this.settings = settings;
        this.context = context;
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    // Stores the new selection and refreshes the row of the previously selected theme.
    public void setSelectedTheme(int themeId) {
        // The loop finds the list index of the old selection before selectedThemeId is
        // overwritten. If no item has the old id, lastSelectedThemeId stays -1.
        int lastSelectedThemeId = -1;
        for (int i = 0; i < themes.size(); i++) {
            ThemeItem item = (ThemeItem) themes.get(i);
            if (item.id == selectedThemeId)
                lastSelectedThemeId = i;
        }
        selectedThemeId = themeId;
        notifyItemChanged(lastSelectedThemeId);
    }

    /**
     * Clears the in-use mark and notifies each row, so every use button goes back to the use-now
     * state.
     */
    public void clearSelection() {
        selectedThemeId = -1;
        for (int i = 0; i < themes.size(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        currentPosition = position;
        ThemeItem theme = (ThemeItem) themes.get(position);
        ThemeAdapter.ThemeViewHolder themeViewHolder = (ThemeAdapter.ThemeViewHolder) holder;
        // Style -1 marks a placeholder row. 0 shows edgeView and any other value shows
        // customEdgeView.
        int styleTheme = (theme).style;
        if (styleTheme != -1) {
            themeViewHolder.root.setVisibility(View.VISIBLE);
            themeViewHolder.lightLayout.setVisibility(View.GONE);
            if (styleTheme == 0) {
                themeViewHolder.edgeView.setVisibility(View.VISIBLE);
                themeViewHolder.customEdgeView.setVisibility(View.GONE);
            } else {
                themeViewHolder.edgeView.setVisibility(View.GONE);
                themeViewHolder.customEdgeView.setVisibility(View.VISIBLE);
            }

            themeViewHolder.edgeView.edge.setColors(theme.colors);
            themeViewHolder.edgeView.edge.setSpeed(theme.speed);
            themeViewHolder.edgeView.edge.setCorners(theme.cornerTop, theme.cornerTop);
            // Stored sizes are passed at half their value, and notch top and bottom are divided by
            // 2.2 and 2.5 and truncated. For example, a size of 20 gives a border of 10, a
            // notchTop of 44 gives 20 and a notchBottom of 50 gives 20.
            themeViewHolder.edgeView.edge.setBorderSize(theme.size / 2);
            // Each bind starts a new BitmapDecodeTask with theme.shape, once for edgeView here and
            // once for customEdgeView below.
            new BitmapDecodeTask(themeViewHolder.edgeView.getContext(), theme.shape,
                    new z_2(themeViewHolder.edgeView, theme.shape)).execute(new Void[0]);

            themeViewHolder.edgeView.edge.setNotch(theme.checkNotch, (int) (theme.notchTop / 2.2),
                    (int) (theme.notchBottom / 2.5), theme.notchHeight / 2, theme.notchRadiusTop / 2, theme.notchRadiusBottom / 2);

            themeViewHolder.edgeView.edge.setHole(theme.holeShape, theme.holeX / 2, theme.holeY / 2, theme.holeRadiusX / 2, theme.holeRadiusY / 2, theme.holeCorner / 2);

            themeViewHolder.edgeView.edge.setInfinity(theme.infilityShape, theme.infilityWidth / 2, theme.infilityHeight / 2, theme.infilityRadiusTop / 2, theme.infilityRadiusBottom / 2);
            themeViewHolder.backgroundImage.applyBackground(theme.checkBackground, theme.backgroundColor, theme.backgroundLink);

            themeViewHolder.edgeView.edge.setCorners(theme.cornerTop / 2, theme.cornerBottom / 2);
            themeViewHolder.edgeView.setStyle(styleTheme);

            /*--------------------- setup custom edge view ----------------------------*/
            themeViewHolder.customEdgeView.edge.setColors(theme.colors);
            // The custom view gets the same settings as edgeView, so a change of style only
            // changes which of the two is visible.
            themeViewHolder.customEdgeView.edge.setSpeed(theme.speed);
            themeViewHolder.customEdgeView.edge.setCorners(theme.cornerTop, theme.cornerTop);
            themeViewHolder.customEdgeView.edge.setBorderSize(theme.size / 2);
            new BitmapDecodeTask(themeViewHolder.customEdgeView.getContext(), theme.shape,
                    new z_2(themeViewHolder.customEdgeView, theme.shape)).execute(new Void[0]);

            themeViewHolder.customEdgeView.edge.setNotch(theme.checkNotch, (int) (theme.notchTop / 2.2),
                    (int) (theme.notchBottom / 2.5), theme.notchHeight / 2, theme.notchRadiusTop / 2, theme.notchRadiusBottom / 2);

            themeViewHolder.customEdgeView.edge.setHole(theme.holeShape, theme.holeX / 2, theme.holeY / 2, theme.holeRadiusX / 2, theme.holeRadiusY / 2, theme.holeCorner / 2);

            themeViewHolder.customEdgeView.edge.setInfinity(theme.infilityShape, theme.infilityWidth / 2, theme.infilityHeight / 2, theme.infilityRadiusTop / 2, theme.infilityRadiusBottom / 2);
            themeViewHolder.backgroundImage.applyBackground(theme.checkBackground, theme.backgroundColor, theme.backgroundLink);
            themeViewHolder.customEdgeView.setStyle(styleTheme);
            themeViewHolder.customEdgeView.edge.setCorners(theme.cornerTop / 2, theme.cornerBottom / 2);

            // The row is matched by id, so the in-use row is still found after deletions shift
            // positions.
            if (((ThemeItem) themes.get(position)).id == selectedThemeId) {
                themeViewHolder.useButton.setText(R.string.txt_using);
                themeViewHolder.useButton.setBackgroundResource(R.drawable.bg_gradiant_use);
                themeViewHolder.useButton.setTextColor(Color.parseColor("#ffffff"));
            } else {
                themeViewHolder.useButton.setText(R.string.txt_use_now);
                themeViewHolder.useButton.setBackgroundResource(R.drawable.bg_gradiant_using_now);
                themeViewHolder.useButton.setTextColor(Color.parseColor("#000000"));
            }

            // The listeners are recreated on each bind. useButton, root and deleteButton keep the
            // position from this bind.
            themeViewHolder.editButton.setOnClickListener(new ThemeItemClickListener(this, (ThemeItem) theme));
            themeViewHolder.deleteButton.setOnClickListener(v -> {
                currentPosition = position;
                new DialogActionClickListener(this, 1).onClick(v);
            });
            themeViewHolder.useButton.setOnClickListener(new IndexedClickListener(this, position, 1));
            themeViewHolder.root.setOnClickListener(new ThemePositionClickListener(this, position));
            Log.e("getsizee", String.valueOf(theme.size));

            // deleteMode is read on each bind, so a change shows only after the rows are bound
            // again.
            if (deleteMode == 0)
                themeViewHolder.deleteButton.setVisibility(View.VISIBLE);
            else themeViewHolder.deleteButton.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the preview's space in the row while lightLayout is
            // shown.
            themeViewHolder.root.setVisibility(View.INVISIBLE);
            themeViewHolder.lightLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the row's views. edgeView and customEdgeView are cast explicitly, so
     * item_theme_jalnetor must declare those ids with those view types.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public EdgeBorderLightView edgeView;
        public TextView useButton;
        public RadioImageEdgeView backgroundImage;
        public ImageView editButton;
        public EdgeBorderLightViewCustom customEdgeView;
        public ImageView deleteButton;
        public RelativeLayout lightLayout;
        public FrameLayout adContainer;
        public RelativeLayout root;

        public ThemeViewHolder(View itemView) {
            super(itemView);

            edgeView = (EdgeBorderLightView) itemView.findViewById(R.id.itemThemeEdlighting);
            useButton = (TextView) itemView.findViewById(R.id.txtItemUse);
            backgroundImage = itemView.findViewById(R.id.imgBackground);
            editButton = itemView.findViewById(R.id.imgEditTheme);
            customEdgeView = (EdgeBorderLightViewCustom) itemView.findViewById(R.id.itemThemeEdlightingCustom);
            deleteButton = itemView.findViewById(R.id.imgDeleteTheme);
            lightLayout = itemView.findViewById(R.id.rl_lg);
            adContainer = itemView.findViewById(R.id.fr_ads_language);
            root = itemView.findViewById(R.id.roor);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params for item_theme_jalnetor, and RecyclerView attaches
        // the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_jalnetor, parent, false);
        return new ThemeAdapter.ThemeViewHolder(view);
    }

}
