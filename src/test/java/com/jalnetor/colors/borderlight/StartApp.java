/*
 * Builds the launcher activity and then loops. Each pass advances the main looper in half-second
 * steps until an activity start is recorded, builds that activity from the recorded intent and
 * captures it. The loop ends when 20 steps, 10 seconds of looper time, pass with nothing started.
 */
package com.jalnetor.colors.borderlight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalnetor.colors.borderlight.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: runs the launcher activity in Robolectric, lets time
 * pass, starts each activity the app starts, prints each screen and saves it as a PNG under
 * target/screens. It stops at the first screen that waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        int screen = 1;
        show(activity, screen);
        while (true) {
            Intent next = null;
            for (int waited = 0; waited < 20 && next == null; waited++) {
                // idleMainLooper advances the fake clock and runs the tasks that fall due, so
                // delayed posts fire without real waiting.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                // Removes the intent it returns, so each start is handled once; only the newest
                // activity is polled.
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                System.out.println("Waiting for the user on " + activity.getClass().getSimpleName());
                return;
            }
            // Assumes the intent has an explicit component; asSubclass throws ClassCastException
            // if the class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            show(activity, ++screen);
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        // Lets pending layout run so the decor view has a size; createBitmap throws on a zero
        // width or height.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        // At w360dp-h640dp and xhdpi (2 pixels per dp), this is about 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens first, since FileOutputStream cannot create missing folders.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + file);
    }
}
