/*
 * Robolectric tests for the service that shows the border in an overlay window. start saves a
 * green theme under the plain keys and starts the service with width and height extras. The
 * overlay it adds is read back from the shadow window manager and drawn into a W x H bitmap. The
 * "actionChangeWindowManager" local broadcast, with a ControlWindow extra, makes the running
 * service reread the prefs, and idling the main looper delivers it before the redraw is checked.
 */
package com.jalnetor.colors.borderlight.windowmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperWindowEdgeServiceTest {
    static final int W = 200, H = 300;
    final Context context = RuntimeEnvironment.getApplication();

    void saveColor(String color) {
        for (int i = 1; i <= 6; i++) PrefsHelper.putString(context, "color" + i, color);
    }

    /**
     * startCommand(0, 1) passes no flags and start id 1. The action is a made-up name, and the
     * overlay is still added, as the first test shows.
     */
    ServiceController<MyWallpaperWindowEdgeService> start() {
        saveColor("#00FF00");
        PrefsHelper.putInt("size", 20, context);
        PrefsHelper.putInt("speed", 3, context);
        Intent intent = new Intent(context, MyWallpaperWindowEdgeService.class).setAction("test.action.start")
                .putExtra("width", W).putExtra("height", H);
        return Robolectric.buildService(MyWallpaperWindowEdgeService.class, intent).create().startCommand(0, 1);
    }

    List<View> overlays() {
        // Views added through the window manager are read from its Robolectric shadow. The list
        // shrinks when a view is removed, which the destroy check relies on.
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    Bitmap drawOverlay() {
        Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        // The first overlay is drawn straight onto a bitmap, with no window, so the result is what
        // the view paints for the current prefs.
        overlays().get(0).draw(new Canvas(frame));
        return frame;
    }

    void broadcast(String control) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("actionChangeWindowManager").putExtra("ControlWindow", control));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAddsOneOverlayDrawingTheSavedBorderAndStopRemovesIt() {
        ServiceController<MyWallpaperWindowEdgeService> controller = start();

        assertEquals(1, overlays().size());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlays().get(0).getLayoutParams();
        assertEquals(W, params.width);
        assertEquals(H, params.height);
        // The overlay uses the window type for drawing over other apps, and the service must also
        // have posted a foreground notification.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        Bitmap frame = drawOverlay();
        // The left and top borders are green, and the middle stays transparent so whatever is
        // below shows through.
        assertEquals(Color.GREEN, frame.getPixel(10, H / 2));
        assertEquals(Color.GREEN, frame.getPixel(W / 2, 10));
        assertEquals(Color.TRANSPARENT, frame.getPixel(W / 2, H / 2));

        // destroy runs onDestroy, which must remove the overlay, so the list ends empty.
        controller.destroy();
        assertEquals(0, overlays().size());
    }

    @Test
    public void colorAndNotchBroadcastsRedrawWithTheSavedChanges() {
        start();

        saveColor("#FF0000");
        // Only the colours change before the "Color" message. The service rereads them, so red
        // shows on the left border.
        broadcast("Color");
        assertEquals(Color.RED, drawOverlay().getPixel(10, H / 2));

        PrefsHelper.putBoolean("checknotch", true, context);
        PrefsHelper.putInt("notchtop", 40, context);
        PrefsHelper.putInt("notchbottom", 30, context);
        PrefsHelper.putInt("notchheight", 50, context);
        PrefsHelper.putInt("notchradiustop", 5, context);
        PrefsHelper.putInt("notchradiusbottom", 25, context);
        // These notch values match the live wallpaper test. After "Notch", the top border drops to
        // y 60 in the centre and y 10 above it is empty.
        broadcast("Notch");
        Bitmap frame = drawOverlay();
        assertEquals(Color.RED, frame.getPixel(W / 2, 10 + 50));
        assertEquals(Color.TRANSPARENT, frame.getPixel(W / 2, 10));
    }
}
