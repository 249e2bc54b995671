/*
 * Click handler for one row of theme controls, chosen by index. Index 0 sets extraLink to color1
 * and opens the colour picker; 1 to 3 set a shape name and call applyIconTints; any other index
 * selects preview box 1 and shape group 1.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.MainJalneTorActivity;

public final class ThemeClickListener implements View.OnClickListener {
    public final int index;
    public final MainJalneTorActivity activity;

    public ThemeClickListener(MainJalneTorActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainJalneTorActivity mainJalneTorActivity = this.activity;
                // Set before the picker opens, so the activity's extraLink already names this slot
                // when showColorPickerDialog runs.
                mainJalneTorActivity.extraLink = "color1";
                mainJalneTorActivity.showColorPickerDialog();
                break;
            case 1:
                MainJalneTorActivity mainJalneTorActivity2 = this.activity;
                // Writes the same shape field as the other theme listeners; the last click decides
                // the shape.
                mainJalneTorActivity2.shape = "star";
                mainJalneTorActivity2.applyIconTints();
                break;
            case 2:
                MainJalneTorActivity mainJalneTorActivity3 = this.activity;
                mainJalneTorActivity3.shape = "flowerart1";
                mainJalneTorActivity3.applyIconTints();
                break;
            case 3:
                MainJalneTorActivity mainJalneTorActivity4 = this.activity;
                mainJalneTorActivity4.shape = "batman";
                mainJalneTorActivity4.applyIconTints();
                break;
            default:
                MainJalneTorActivity mainJalneTorActivity5 = this.activity;
                int i = MainJalneTorActivity.DEFAULT_ZERO;
                // Box and group 1 here; ThemeChoiceClickListener uses 0 for the same action.
                mainJalneTorActivity5.highlightPreviewBox(1);
                mainJalneTorActivity5.showShapeGroup(1);
                break;
        }
    }
}
