/*
 * One listener class for a group of five theme controls, told apart by index. Indices 0 to 3 store
 * a shape name on the activity and then call applyIconTints; any other index highlights preview
 * box 0 and shows shape group 0.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class ThemeChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final MainJalneTorActivity activity;

    public ThemeChoiceClickListener(MainJalneTorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // index is fixed at construction, so each control needs its own instance.
        switch (this.index) {
            case 0:
                MainJalneTorActivity mainJalneTorActivity = this.activity;
                // Shape names are plain strings set on the activity's shared shape field; other
                // theme listeners write the same field, and the last click wins.
                mainJalneTorActivity.shape = "spaceship";
                mainJalneTorActivity.applyIconTints();
                break;
            case 1:
                MainJalneTorActivity mainJalneTorActivity2 = this.activity;
                mainJalneTorActivity2.shape = "pine";
                mainJalneTorActivity2.applyIconTints();
                break;
            case 2:
                MainJalneTorActivity mainJalneTorActivity3 = this.activity;
                mainJalneTorActivity3.shape = "drum";
                mainJalneTorActivity3.applyIconTints();
                break;
            case 3:
                MainJalneTorActivity mainJalneTorActivity4 = this.activity;
                mainJalneTorActivity4.shape = "moon1";
                mainJalneTorActivity4.applyIconTints();
                break;
            default:
                MainJalneTorActivity mainJalneTorActivity5 = this.activity;
                int i = MainJalneTorActivity.DEFAULT_ZERO;
                // Box and group 0 here; ThemeClickListener uses 1 for the same action.
                mainJalneTorActivity5.highlightPreviewBox(0);
                mainJalneTorActivity5.showShapeGroup(0);
                break;
        }
    }
}
