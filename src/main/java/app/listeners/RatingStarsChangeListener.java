/*
 * Updates the rating dialog's header whenever the star value changes. Glide loads one of six star
 * icons into the image. The title shows the rate-us prompt at zero stars and the thank-you text
 * otherwise, and the hint is visible only at zero. The value is read back from the bar; the rating
 * argument is not used.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;

public final class RatingStarsChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainScreenActivity activity;
    public final View container;
    public final ImageView starIcon;
    public final TextView titleText;
    public final TextView hintText;

    public RatingStarsChangeListener(MainScreenActivity activity, View container, ImageView starIcon, TextView titleText, TextView hintText) {
        this.activity = activity;
        this.container = container;
        this.starIcon = starIcon;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean z) {
        // These are exact float matches, so only whole values 0 to 4 have their own branch. Any
        // other value, such as 5 or 2.5, takes the last branch.
        if (ratingBar.getRating() == 0.0F) {
            // Glide.with(container) ties the image load to the lifecycle of the screen that holds
            // the container view.
            Glide.with(container).load(R.drawable.ic_star).into(starIcon);
            titleText.setText(activity.getString(R.string.Rate_us));
            hintText.setVisibility(View.VISIBLE);
        } else if (ratingBar.getRating() == 1.0F) {
            Glide.with(container).load(R.drawable.ic_star1).into(starIcon);
            titleText.setText(activity.getString(R.string.Thank_you_rate));
            hintText.setVisibility(View.GONE);
        } else if (ratingBar.getRating() == 2.0F) {
            Glide.with(container).load(R.drawable.ic_star2).into(starIcon);
            titleText.setText(activity.getString(R.string.Thank_you_rate));
            hintText.setVisibility(View.GONE);
        } else if (ratingBar.getRating() == 3.0F) {
            Glide.with(container).load(R.drawable.ic_star3).into(starIcon);
            titleText.setText(activity.getString(R.string.Thank_you_rate));
            hintText.setVisibility(View.GONE);
        } else if (ratingBar.getRating() == 4.0F) {
            Glide.with(container).load(R.drawable.ic_star4).into(starIcon);
            titleText.setText(activity.getString(R.string.Thank_you_rate));
            hintText.setVisibility(View.GONE);
        } else {
            Glide.with(container).load(R.drawable.ic_star5).into(starIcon);
            titleText.setText(activity.getString(R.string.Thank_you_rate));
            hintText.setVisibility(View.GONE);
        }
    }
}
