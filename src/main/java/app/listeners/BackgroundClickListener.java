/*
 * Handles a group of buttons by action id. Id 0 opens a color picker for the color4 slot, and ids
 * 1 to 3 set a shape and reapply tints. Id 4 writes the current crop to a JPEG in the cache
 * folder, saves background mode 2 and the file path to preferences and the activity, redraws the
 * background view, then hides the cropper. Any other id closes the update dialog; if the preview
 * switch was off, it also turns the switch on and animates the layout into preview.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import utils.PrefsHelper;

public final class BackgroundClickListener implements View.OnClickListener {
    public final int actionId;
    public final MainJalneTorActivity activity;

    public BackgroundClickListener(MainJalneTorActivity activity, int aId) {
        actionId = aId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
            activity.extraLink = "color4";
                activity.showColorPickerDialog();
                break;

            case 1:
            activity.shape = "flowerart";
                activity.applyIconTints();
                break;

            case 2:
           activity.shape = "pinwheel";
                activity.applyIconTints();
                break;

            case 3:
            activity.shape = "pizza";
                activity.applyIconTints();
                break;

            case 4:
                Bitmap bitmap = this.activity.binding.cropView.getCroppedImage();
                // A null or zero-sized crop returns here, so no file is written and the background
                // is unchanged.
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    return;
                }

                // Save the cropped image into the cache folder
                String linkAfterSaveImage = null;
                try {
                    File cacheDir = activity.getCacheDir();
                    // The name comes from the current time in milliseconds, so each save gets a
                    // new file. Two saves in the same millisecond share a name, and the stream
                    // then truncates and rewrites the earlier file.
                    File file = new File(cacheDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // Quality 100 is the top JPEG setting. The try-with-resources closes the
                        // stream even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    linkAfterSaveImage = file.getAbsolutePath();
                } catch (Exception e) {
                    // A failed write changes nothing, as a missing crop does: the current
                    // background stays and the cropper stays open.
                    e.printStackTrace();
                    return;
                }

                // Mode 2 is stored only once the file is written, together with its link.
                PrefsHelper.putInt("background", 2, activity);
               activity.background = 2;
                PrefsHelper.putString(activity, "backgroundlink", linkAfterSaveImage);

              activity.linkBg = linkAfterSaveImage;
                Log.e("linkBG 2:", linkAfterSaveImage);

                // Mode 2 together with the saved path goes to the background view; colorBg is
                // passed along as it stands.
                activity.binding.backgroundView.applyBackground(2, activity.colorBg, activity.linkBg);
                activity.binding.cropLayout.setVisibility(View.GONE);
                break;

            default:
                // If preview is already on, the dialog is dismissed and nothing else happens.
                if (activity.binding.previewSwitch.isChecked()) {
                    activity.updateThemeDialog.dismiss();
                } else {
                    activity.updateThemeDialog.dismiss();
                    float topHeight = (float) activity.binding.topLayout.getHeight();
                    float bottomHeight = (float) activity.binding.bottomLayout.getHeight();
                    float centerHeight = (float) activity.binding.panelLayout.getHeight();
                    activity.binding.previewSwitch.setChecked(true);
                    // Each bar gets a start of 0 and a target offset over 400 ms. For example, a
                    // panel of 800 with a top bar of 100 gives 400 - 100 = 300 for the top. A
                    // bottom bar of 120 gives -400 + 120 = -280, the mirrored direction.
                    activity.pulseLayout(activity.binding.topLayout, 0.0f, (centerHeight / 2.0f) - topHeight, 400);
                    activity.pulseLayout(activity.binding.bottomLayout, 0.0f, (-centerHeight) / 2.0f + bottomHeight, 400);
                    // The panel fades to transparent over 500 ms, with an AnimationFadeListener
                    // attached to the animation.
                    activity.binding.panelLayout.animate().alpha(0.0f).setDuration(500).setListener(new AnimationFadeListener(activity));
                }
               return;
        }
    }
}
