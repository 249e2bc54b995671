/*
 * Updates a rating dialog's header as the star bar changes. Each whole-star value from zero to
 * four picks its own icon, loaded into the image view with Glide, and any other value shows the
 * five-star icon. At zero the header reads "Rate us" and shows the subtext. At any other value it
 * reads "Thank you!" and hides the subtext with GONE, so the subtext takes no layout space.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final View view;
    public final ImageView ratingIcon;
    public final TextView ratingText;
    public final TextView ratingSubtext;

    @Override
    public final void onRatingChanged(RatingBar it, float rating, boolean fromUser) {
        View view = this.view;
        ImageView ratingIcon = this.ratingIcon;
        TextView ratingText = this.ratingText;
        TextView ratingSubtext = this.ratingSubtext;
        int TAG = SettingFragment.DEFAULT_VALUE;
        // The value is read from the bar itself rather than from the rating argument and compared
        // with exact float equality. A fractional value such as 2.5 therefore matches no branch
        // and falls through to the five-star icon.
        if (it.getRating() == 0.0f) {
            // Glide.with(view) ties each load to that view, so a later rating change replaces the
            // image in the same ImageView.
            Glide.with(view).load(R.drawable.ic_star).into(ratingIcon);
            ratingText.setText("Rate us");
            ratingSubtext.setVisibility(View.VISIBLE);
        } else if (it.getRating() == 1.0f) {
            Glide.with(view).load(R.drawable.ic_star1).into(ratingIcon);
            ratingText.setText("Thank you!");
            ratingSubtext.setVisibility(View.GONE);
        } else if (it.getRating() == 2.0f) {
            Glide.with(view).load(R.drawable.ic_star2).into(ratingIcon);
            ratingText.setText("Thank you!");
            ratingSubtext.setVisibility(View.GONE);
        } else if (it.getRating() == 3.0f) {
            Glide.with(view).load(R.drawable.ic_star3).into(ratingIcon);
            ratingText.setText("Thank you!");
            ratingSubtext.setVisibility(View.GONE);
        } else if (it.getRating() == 4.0f) {
            Glide.with(view).load(R.drawable.ic_star4).into(ratingIcon);
            ratingText.setText("Thank you!");
            ratingSubtext.setVisibility(View.GONE);
        } else {
            Glide.with(view).load(R.drawable.ic_star5).into(ratingIcon);
            ratingText.setText("Thank you!");
            ratingSubtext.setVisibility(View.GONE);
        }
    }

    public RatingChangeListener(View view, ImageView ratingIcon, TextView ratingText, TextView ratingSubtext) {
        this.view = view;
        this.ratingIcon = ratingIcon;
        this.ratingText = ratingText;
        this.ratingSubtext = ratingSubtext;
    }
}
