/*
 * Slides the editor's top and bottom layouts toward each other and fades out the panel when the
 * preview switch is on. When it is off, both are reversed, each over 500 ms.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class PanelSlideCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MainJalneTorActivity activity;

    public PanelSlideCheckedListener(MainJalneTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainJalneTorActivity mainJalneTorActivity = this.activity;
        int i = MainJalneTorActivity.DEFAULT_ZERO;
        // A double tap undoes the toggle by restoring the previous checked state and skips the
        // animation.
        if (mainJalneTorActivity.isDoubleClick()) {
            mainJalneTorActivity.binding.previewSwitch.setChecked(!isChecked);
            return;
        }
        int height = mainJalneTorActivity.binding.topLayout.getHeight();
        int height2 = mainJalneTorActivity.binding.bottomLayout.getHeight();
        int height3 = mainJalneTorActivity.binding.panelLayout.getHeight();
        if (isChecked) {
            // Offsets come from live layout heights. For a panel 920 px tall and a top layout 100
            // px tall, the top moves 920 / 2.3 - 100 = 300 px down, and the bottom moves up by 400
            // px minus its own height.
            mainJalneTorActivity.pulseLayout(mainJalneTorActivity.binding.topLayout, 0.0f, (height3 / 2.3f) - height, 500);
            mainJalneTorActivity.pulseLayout(mainJalneTorActivity.binding.bottomLayout, 0.0f, ((-height3) / 2.3f) + height2, 500);
            mainJalneTorActivity.binding.panelLayout.animate().alpha(0.0f).setDuration(500L).setListener(new AnimationEndHideListener(mainJalneTorActivity));
            return;
        }
        mainJalneTorActivity.pulseLayout(mainJalneTorActivity.binding.topLayout, (height3 / 2.3f) - height, 0.0f, 500);
        mainJalneTorActivity.pulseLayout(mainJalneTorActivity.binding.bottomLayout, ((-height3) / 2.3f) + height2, 0.0f, 500);
        // Visibility is restored before the fade-in, so the panel can be seen while its alpha
        // rises.
        mainJalneTorActivity.binding.panelLayout.setVisibility(View.VISIBLE);
        // Clearing the listener stops the AnimationEndHideListener set by the fade-out from
        // running at the end of this fade-in.
        mainJalneTorActivity.binding.panelLayout.animate().alpha(1.0f).setDuration(500L).setListener(null);
    }
}
