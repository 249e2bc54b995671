/*
 * Handles the submit button of the rating dialog. A rate_submit analytics event is logged on every
 * tap, before the rating is looked at. Zero stars shows a toast and keeps the dialog open. One to
 * three stars opens an e-mail chooser with the rating in the body, and four or more opens the
 * app's store page and then finishes the task's activities. Both non-zero paths tell the activity
 * and ActivityHelper, and dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.jalnetor.colors.borderlight.R;
import com.jalnetor.colors.borderlight.activities.MainScreenActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import utils.ActivityHelper;

public final class RateSubmitClickListener implements View.OnClickListener {
    public final MainScreenActivity activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RateSubmitClickListener(MainScreenActivity activity, RatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(activity).logEvent("rate_submit", bundle);
        // RatingBar reports 0 when no star is selected, so this catches a submit with nothing
        // chosen.
        if (ratingBar.getRating() == 0.0F) {
            Toast.makeText(activity, activity.getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show();
        } else if (ratingBar.getRating() <= 3.0) {
            // Low rating: ask for feedback by e-mail
            Uri uri = Uri.parse("mailto: feedback@app.example?subject=Feedback EDGE Lighting : Borderlight&body=Rate : "
                    + ratingBar.getRating() + "\nContent: ");
            // A SENDTO intent with a mailto URI, wrapped in a chooser so the user picks the mail
            // app.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setType("message/rfc822");
            intent.setData(uri);
            activity.startActivity(Intent.createChooser(intent, "Send Email"));
            activity.onRateHandled();
            dialog.dismiss();
            ActivityHelper.onRateSubmitted(activity);
            ActivityHelper.onRateDialogClosed(activity);
            // Only the low-rating path sets feedbackSent; the high-rating path closes the
            // activities instead.
            activity.feedbackSent = true;
        } else {
            // High rating: open the store page
            ActivityHelper.onHighRating(activity);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(intent);
            activity.onRateHandled();
            dialog.dismiss();
            ActivityHelper.onRateSubmitted(activity);
            ActivityHelper.onRateDialogClosed(activity);
            // finishAffinity finishes this activity and every activity below it in the same task
            // with the same affinity.
            activity.finishAffinity();
        }
    }
}
