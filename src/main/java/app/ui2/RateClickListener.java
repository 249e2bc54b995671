/*
 * Handles the submit button of a rating dialog by routing on the star value. Zero stars only shows
 * a toast, one to three stars opens an email draft carrying the rating, and anything above three
 * opens the app's store page. Both non-zero paths call ActivityHelper.onRated, dismiss the dialog
 * and then log a rate_submit analytics event.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import utils.ActivityHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RateClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        RatingBar ratingBar = this.ratingBar;
        Dialog dialog = this.dialog;
        int TAG = SettingFragment.DEFAULT_VALUE;
        // A zero rating returns after the toast, so the dialog stays open and no event is logged.
        if (ratingBar.getRating() == 0.0f) {
            Toast.makeText(fragment.requireContext(), "Please feedback", Toast.LENGTH_SHORT).show();
        } else {
            // The cutoff is inclusive: a rating of 3.0 takes the email path, while 3.5 takes the
            // store path.
            if ((double) ratingBar.getRating() <= 3.0d) {
                // Only the rating is filled in; the "Content:" line is left for the user to
                // complete in the mail app.
                Uri uri = Uri.parse("mailto:support@mail.example?subject=Feedback EDGE Lighting : Borderlight&body=Rate : " + ratingBar.getRating() + "\nContent: ");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(uri);
                // Wrapping the intent in a chooser makes the user pick a mail app each time.
                fragment.startActivity(Intent.createChooser(intent, "Send Email"));
                ActivityHelper.onRated(fragment.requireActivity());
                dialog.dismiss();
            } else {
                // Only the store path calls ActivityHelper.setRated; the email path skips it.
                ActivityHelper.setRated(fragment.requireContext());
                ActivityHelper.onRated(fragment.requireActivity());
                Intent intent2 = new Intent("android.intent.action.VIEW");
                // The store URL is built from the running package name, so it follows whatever
                // package the app is installed under.
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName()));
                fragment.startActivity(intent2);
                dialog.dismiss();
            }
            // Runs after either non-zero branch, with an empty Bundle as the event parameters.
            Context context = fragment.requireContext();
            if (context != null) {
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(context).logEvent("rate_submit", bundle);
            }
        }
    }

    public RateClickListener(SettingFragment fragment, RatingBar ratingBar, Dialog dialog) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }
}
