/*
 * Scales and fades intro pages by distance from the centre: scaleY is 0.8 + 0.2(1 - |f|) and alpha
 * is 1 - 0.7|f|, so a centred page (f 0) gets 1.0 and 1.0 and a neighbour (f ±1) gets 0.8 and 0.3.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalnetor.colors.borderlight.activities.IntroScreenActivity;

public final class PageScaleTransformer implements ViewPager2.PageTransformer {
    public static final PageScaleTransformer INSTANCE = new PageScaleTransformer();

    @Override
    public final void transformPage(View view, float f) {
        int i = IntroScreenActivity.INITIAL_PAGE;
        view.setScaleY((0.2f * (1.0f - Math.abs(f))) + 0.8f);
        view.setAlpha(1.0f - (Math.abs(f) * 0.7f));
    }
}
