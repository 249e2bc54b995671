/*
 * Handles the send button of a feedback dialog. When the text field holds any non-blank text, it
 * opens an email composer prefilled with that text and closes the dialog; otherwise it shows a
 * toast and leaves the dialog open.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

public final class FeedbackClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final AppCompatEditText feedbackInput;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        AppCompatEditText feedbackInput = this.feedbackInput;
        Dialog dialog = this.dialog;
        int TAG = SettingFragment.DEFAULT_VALUE;
        // Trimming makes input of only spaces or newlines count as empty, but the body uses the
        // untrimmed text. Uri.encode percent-encodes it so spaces and line breaks survive inside
        // the mailto URI.
        if (feedbackInput.getText().toString().trim().length() > 0) {
            Uri uri = Uri.parse("mailto:support@mail.example?subject=Feedback EDGE Lighting : Borderlight&body=" + Uri.encode(feedbackInput.getText().toString()));
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(uri);
            // Request code 200 comes back to SettingFragment.onActivityResult, which only passes
            // it on to the superclass.
            fragment.startActivityForResult(intent, 200);
            dialog.dismiss();
            return;
        }
        Toast.makeText(fragment.requireContext(), "You must fill in the data completely", Toast.LENGTH_SHORT).show();
    }

    public FeedbackClickListener(SettingFragment fragment, AppCompatEditText feedbackInput, Dialog dialog) {
        this.fragment = fragment;
        this.feedbackInput = feedbackInput;
        this.dialog = dialog;
    }
}
