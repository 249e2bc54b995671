/*
 * Moves the intro screen's viewPager to position index + 1 when clicked; for example, index 2
 * leads to page 3.
 */
package app.listeners;

import android.view.View;

import com.jalnetor.colors.borderlight.activities.IntroScreenActivity;

public final class PageClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity whose viewPager is moved.
     */
    public final IntroScreenActivity.PageChangeCallback adapterPage;
    public final int index;

    public PageClickListener(IntroScreenActivity.PageChangeCallback adapterPage, int index) {
        this.adapterPage = adapterPage;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        IntroScreenActivity.PageChangeCallback adapterPage = this.adapterPage;
        int index = this.index;
        adapterPage.activity.viewPager.setCurrentItem(index + 1);
    }
}
