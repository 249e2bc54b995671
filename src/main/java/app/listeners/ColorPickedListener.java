/*
 * Applies a color from the picker to whichever slot the activity's extraLink names. Swatches
 * color1 to color6 each update a swatch view, a preference string and an entry of colorValues,
 * while colorBG saves a background color and redraws the background view. Whichever branch runs,
 * or none, the full colorValues array is then pushed to the preview edge view. If the
 * window-manager preference is set, a "Color" broadcast follows.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;
import com.jalnetor.colors.borderlight.views.EdgeBorderLightViewEdit;

import intents.IntentFactory;
import utils.PrefsHelper;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public final class ColorPickedListener implements ColorEnvelopeListener {

    public final MainJalneTorActivity activity;

    public ColorPickedListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
        MainJalneTorActivity mainJalneTorActivity = this.activity;
        if (mainJalneTorActivity.extraLink.equals("color1")) {
            mainJalneTorActivity.binding.colorSwatch1.setBackgroundColor(colorEnvelope.getColor());
            // Colors are stored as "#" followed by the picker's hex code, the same form
            // Color.parseColor reads in this method.
            PrefsHelper.putString(mainJalneTorActivity, "color1", "#" + colorEnvelope.getHexCode());
            mainJalneTorActivity.colorValues[0] = colorEnvelope.getColor();
            // Index 6 mirrors index 0, so the first swatch's color sits at both ends of the array
            // later handed to setColors.
            mainJalneTorActivity.colorValues[6] = colorEnvelope.getColor();
            // Only the first swatch gets a visible mark and a color filter here.
            mainJalneTorActivity.binding.color1Mark.setVisibility(View.VISIBLE);
            mainJalneTorActivity.binding.colorSwatch1.setColorFilter(Color.parseColor("#" + colorEnvelope.getHexCode()));
        } else if (mainJalneTorActivity.extraLink.equals("color2")) {
            mainJalneTorActivity.binding.colorSwatch2.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(mainJalneTorActivity, "color2", "#" + colorEnvelope.getHexCode());
            Log.e("color1", String.valueOf(Color.parseColor("#" + colorEnvelope.getHexCode())));
            mainJalneTorActivity.colorValues[1] = colorEnvelope.getColor();
            Log.e("color1", mainJalneTorActivity.toHexString(mainJalneTorActivity.colorValues[1]));
        } else if (mainJalneTorActivity.extraLink.equals("color3")) {
            mainJalneTorActivity.binding.colorSwatch3.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(mainJalneTorActivity, "color3", "#" + colorEnvelope.getHexCode());
            // The remaining swatches write only their own single array slot.
            mainJalneTorActivity.colorValues[2] = colorEnvelope.getColor();
        } else if (mainJalneTorActivity.extraLink.equals("color4")) {
            mainJalneTorActivity.binding.colorSwatch4.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(mainJalneTorActivity, "color5", "#" + colorEnvelope.getHexCode());
            mainJalneTorActivity.colorValues[3] = colorEnvelope.getColor();
        } else if (mainJalneTorActivity.extraLink.equals("color5")) {
            mainJalneTorActivity.binding.colorSwatch5.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(mainJalneTorActivity, "color6", "#" + colorEnvelope.getHexCode());
            mainJalneTorActivity.colorValues[4] = colorEnvelope.getColor();
        } else if (mainJalneTorActivity.extraLink.equals("color6")) {
            mainJalneTorActivity.binding.colorSwatch6.setBackgroundColor(colorEnvelope.getColor());
            PrefsHelper.putString(mainJalneTorActivity, "color4", "#" + colorEnvelope.getHexCode());
            mainJalneTorActivity.colorValues[5] = colorEnvelope.getColor();
        } else if (mainJalneTorActivity.extraLink.equals("colorBG")) {
            PrefsHelper.putString(mainJalneTorActivity, "backgroundcolor", "#" + colorEnvelope.getHexCode());
            // Picking a color sets the background mode to 0 in both preferences and the field, so
            // applyBackground receives mode 0 with the new color string.
            PrefsHelper.putInt("background", 0, mainJalneTorActivity);
            mainJalneTorActivity.background = 0;
            StringBuilder sb8 = new StringBuilder();
            sb8.append("#");
            String str = colorEnvelope.getHexCode();
            sb8.append(str);
            // colorBg holds the same "#"-prefixed string that was just saved.
            mainJalneTorActivity.colorBg = sb8.toString();
            mainJalneTorActivity.binding.backgroundView.applyBackground(mainJalneTorActivity.background, "#" + str, mainJalneTorActivity.linkBg);
        }
        EdgeBorderLightViewEdit edgeBorderLightViewEdit = mainJalneTorActivity.binding.edgeBorderView;
        // Runs after every branch, and also when extraLink matches nothing, in which case it
        // redraws with the unchanged array.
        edgeBorderLightViewEdit.edge.setColors(mainJalneTorActivity.colorValues);
        // Reads the flag straight from the named preferences file, with false as the default.
        if (mainJalneTorActivity.getSharedPreferences("DUONGCV", 0).getBoolean("ChangeWindowManager", false)) {
            Intent intent = IntentFactory.createIntent("actionChangeWindowManager", "ControlWindow", "Color");
            LocalBroadcastManager.getInstance(mainJalneTorActivity).sendBroadcast(intent);
        }
    }
}
