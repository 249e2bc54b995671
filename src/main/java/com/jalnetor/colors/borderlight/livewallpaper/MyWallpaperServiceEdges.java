/*
 * Runs a live wallpaper whose engine redraws a PathDotView on the wallpaper surface through a
 * self-reposting Handler loop about every 30 ms. Local broadcasts with action
 * "actionsetlivewallpaper" control the loop. A "stop" extra halts it, and any other value marks
 * settings as pending and restarts it. On the next frame a WallpaperConfigurator applies all
 * settings to the renderer before drawing. The loop and the receiver share the running and
 * pendingActions flags.
 */
package com.jalnetor.colors.borderlight.livewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ring.PathDotView;
import app.wallpaper.WallpaperConfigurator;
import utils.PrefsHelper;

public class MyWallpaperServiceEdges extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new EdgesEngine();
    }

    public class EdgesEngine extends Engine {
        /**
         * A Handler built without a Looper binds to the constructing thread's looper, and every
         * drawLoop post runs there.
         */
        public final Handler handler = new Handler();
        public ActionReceiver actionReceiver;
        public PathDotView renderer;
        /**
         * running is cleared only by a "stop" broadcast and set again only by a non-stop
         * broadcast. Visibility changes repost the loop but cannot restart it once stopped.
         */
        public boolean running = true;
        /**
         * Starts true so the very first drawn frame applies the full configuration.
         */
        public boolean pendingActions = true;
        public WallpaperConfigurator edgeAnimator;

        public final Runnable drawLoop = new Runnable() {

            @Override
            public void run() {
                // When running is false the runnable returns without reposting, which ends the
                // loop.
                if (running) {
                    SurfaceHolder surfaceHolder = getSurfaceHolder();
                    Canvas canvas = null;
                    try {
                        canvas = surfaceHolder.lockCanvas();
                        // lockCanvas returns null while no surface exists, so frames posted from
                        // the constructor before the surface is created draw nothing but keep the
                        // loop polling.
                        if (canvas != null && renderer != null) {
                            if (pendingActions) {
                                // The configurator's seven steps always run together, all with the
                                // same action string, in this fixed order.
                                edgeAnimator.applyShape("actionFinishlivewallpaper");
                                edgeAnimator.applyBackground("actionFinishlivewallpaper");
                                edgeAnimator.applyHole("actionFinishlivewallpaper");
                                edgeAnimator.applyInfilityStyle("actionFinishlivewallpaper");
                                edgeAnimator.applyNotch("actionFinishlivewallpaper");
                                edgeAnimator.applyMotion("actionFinishlivewallpaper");
                                edgeAnimator.applyColors("actionFinishlivewallpaper");
                                // Cleared after applying so the configuration runs once per
                                // broadcast rather than on every frame.
                                pendingActions = false;
                            }
                            renderer.draw(canvas);
                        }
                    } catch (Throwable ignored) {
                        // a failed frame is skipped; the loop keeps running
                    } finally {
                        // A canvas that was locked is always unlocked, even when renderer is null
                        // or the frame failed. Otherwise the surface would stay locked.
                        if (canvas != null) {
                            try {
                                surfaceHolder.unlockCanvasAndPost(canvas);
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "installation failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Removing before posting keeps at most one pending drawLoop. Posts from the
                    // constructor, visibility changes and the receiver therefore never stack into
                    // parallel loops. A 30 ms delay caps drawing near 33 frames per second.
                    handler.removeCallbacks(drawLoop);
                    handler.postDelayed(drawLoop, 30L);
                }
            }
        };
        public int screenHeight = 0;
        public int screenWidth = 0;

        public EdgesEngine() {
            // The loop starts as soon as the engine is constructed, before onCreate or any surface
            // callback.
            handler.removeCallbacks(drawLoop);
            handler.post(drawLoop);
            actionReceiver = new ActionReceiver();
            LocalBroadcastManager.getInstance(MyWallpaperServiceEdges.this).registerReceiver(actionReceiver, new IntentFilter("actionsetlivewallpaper"));
            renderer = new PathDotView(getApplicationContext());
            getResources().getDimensionPixelSize(getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            // The stored width and height only configure the WallpaperConfigurator; the renderer's
            // drawing size comes from onSurfaceChanged.
            screenWidth = PrefsHelper.getInt("width", getBaseContext());
            screenHeight = PrefsHelper.getInt("height", getBaseContext());
            edgeAnimator = new WallpaperConfigurator(renderer, getApplicationContext(), screenWidth, screenHeight);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the registration in the constructor.
            LocalBroadcastManager.getInstance(MyWallpaperServiceEdges.this).unregisterReceiver(actionReceiver);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (renderer != null) {
                // The renderer is resized to the real surface size each time the surface changes,
                // for example on rotation.
                renderer.setSize(width, height);
            }
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Stops posting frames once the surface is gone; a later visibility change or
            // broadcast posts the loop again.
            handler.removeCallbacks(drawLoop);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Both showing and hiding repost the loop, so drawing continues while hidden as long
            // as running is true.
            handler.removeCallbacks(drawLoop);
            handler.post(drawLoop);
        }


        public class ActionReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("actionsetlivewallpaper")) {
                    // Any extra value other than "stop" counts as a settings change.
                    if (intent.getStringExtra("actionStoplivewallpaper").equals("stop")) {
                        handler.removeCallbacks(drawLoop);
                        running = false;
                    } else {
                        // Set before reposting so the frame run about 1 ms later reapplies the
                        // configuration; running is set in the same handler call, before that
                        // frame can run.
                        pendingActions = true;
                        handler.removeCallbacks(drawLoop);
                        handler.postDelayed(drawLoop, 1L);
                        running = true;
                    }
                }
            }

        }

    }
}
