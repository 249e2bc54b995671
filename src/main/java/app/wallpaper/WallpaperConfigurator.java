/*
 * Reads saved preferences and pushes them into a PathDotView renderer: background bitmap, gradient
 * colours, rotation speed and direction, dot size, hole, loop and notch geometry, and dot image.
 * In each apply method, an action equal to "actionDemolivewallpaper" selects the plain preference
 * keys, and any other value selects the same keys prefixed with "finish_". The geometry methods
 * write renderer fields, rebuild the path through buildPath using PathDotView's static viewWidth
 * and viewHeight, and then call renderDotsToShader. The rotation matrix, angle, step and direction
 * are static on PathDotView, so all renderers share them. applyMotion sets the matrix on whatever
 * sweepGradient exists at that moment, and a later applyColors replaces that object with one that
 * has no local matrix.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.activity.l_2;

import com.bumptech.glide.RequestBuilder;
import com.jalnetor.colors.borderlight.R;

import app.ring.PathDotView;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import utils.PrefsHelper;

import androidx.core.content.ContextCompat;

import java.io.File;

public class WallpaperConfigurator {

    /**
     * The target that every apply method writes into. It is held by reference, so changes land on
     * that same view object.
     */
    public PathDotView renderer;
    public Context context;
    /**
     * Target size in pixels. applyBackground builds colour bitmaps only when both values are
     * positive, and it scales the system wallpaper to exactly this size.
     */
    public int width;
    public int height;

    public WallpaperConfigurator(PathDotView renderer, Context context, int width, int height) {
        this.renderer = renderer;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable holding one, so the caller may
     * receive a shared bitmap rather than a copy. Otherwise the drawable is rendered into a new
     * ARGB_8888 bitmap.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) {
                return bd.getBitmap();
            }
        }
        Bitmap bitmap;
        // createBitmap throws for zero or negative sizes. A drawable without an intrinsic size
        // reports -1, so it is drawn into a single pixel instead, and applyBackground then
        // stretches that pixel into a flat fill.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
        } else {
            // Fall back to a 1x1 bitmap
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw. A drawable with the default empty bounds would paint
        // nothing, so here it is sized to cover the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Picks the background by type: 1 uses the current system wallpaper, 2 loads the image file at
     * the saved path, and any other value fills with the saved colour. action must be non-null
     * because equals is called on it.
     */
    public void applyBackground(String action) {
        final int bgType;
        final String bgColor;
        final String bgLink;

        if (action.equals("actionDemolivewallpaper")) {
            bgType = PrefsHelper.getInt("background", context);
            bgColor = PrefsHelper.getString("backgroundcolor", context);
            bgLink = PrefsHelper.getString("backgroundlink", context);
        } else {
            bgType = PrefsHelper.getInt("finish_background", context);
            bgColor = PrefsHelper.getString("finish_backgroundcolor", context);
            bgLink = PrefsHelper.getString("finish_backgroundlink", context);
        }

        if (bgType == 1) {
            Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
            Bitmap original = toBitmap(wallpaper);  // converts Drawable -> Bitmap
            // The scaling stretches to exactly width by height without filtering, and it throws if
            // either value is not positive. For example, a 1920x1080 wallpaper on a 1080x2400
            // target is stretched, not cropped.
            renderer.backgroundBitmap = Bitmap.createScaledBitmap(original, width, height, false);

        } else if (bgType == 2) {
            // A null path leaves the current background untouched. A path to a file that does not
            // exist falls back to a solid colour instead.
            if (bgLink != null) {
                if (new File(bgLink).exists()) {
                    // Load async with Glide
                    RequestBuilder<Bitmap> adimpl = com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(bgLink)
                            .override(width, height);
                    // Loading is asynchronous, and the decode is sized for width by height without
                    // necessarily matching it exactly. backgroundBitmap changes only when Glide
                    // delivers the result, so until then, or after a failed load, the renderer
                    // keeps its previous background.
                    adimpl.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = (Bitmap) resource;
                            renderer.backgroundBitmap = bitmap;
                        }

                        // Clearing the target does nothing, so renderer.backgroundBitmap keeps the
                        // last bitmap that was delivered.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });

                } else if (width > 0 && height > 0) {
                    // fallback: placeholder, built only for a positive size as below
                    Bitmap placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(placeholder);
                    if (bgColor == null) {
                        // When no colour is saved, the resource colour R.color.color_000000 is
                        // used instead.
                        canvas.drawColor(ContextCompat.getColor(context, R.color.color_000000));
                    } else {
                        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                        // IllegalArgumentException for anything else. A malformed saved colour
                        // therefore ends this method before the background is replaced.
                        canvas.drawColor(Color.parseColor(bgColor));
                    }
                    renderer.backgroundBitmap = placeholder;
                }
            }
        } else {
            // Reached for any type other than 1 or 2. The size guard is needed because
            // createBitmap throws for a non-positive size; with a zero size, the background stays
            // as it was.
            if (width > 0 && height > 0) {
                Bitmap placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(placeholder);
                if (bgColor == null) {
                    canvas.drawColor(ContextCompat.getColor(context, R.color.color_000000));
                } else {
                    canvas.drawColor(Color.parseColor(bgColor));
                }
                renderer.backgroundBitmap =  placeholder;
            }
        }
    }


    /**
     * Applies turning direction, rotation speed, dot size, and start and gap offsets, rebuilding
     * the path twice along the way. action must be non-null.
     */
    public void applyMotion(String action) {
        int SpeedValue = 0, SizeValue = 0 , StartValue = 0, GapValue = 0;
        int StyleValue;

        if (action.equals("actionDemolivewallpaper")){
            SpeedValue = PrefsHelper.getInt("speed", context);
            SizeValue = PrefsHelper.getInt("size", context);
            StartValue = PrefsHelper.getInt("top", context);
            GapValue = PrefsHelper.getInt("bottom", context);
            StyleValue = PrefsHelper.getInt("style", context);
        }else{
            SpeedValue = PrefsHelper.getInt("finish_speed", context);
            SizeValue = PrefsHelper.getInt("finish_size", context);
            StartValue = PrefsHelper.getInt("finish_top", context);
            GapValue = PrefsHelper.getInt("finish_bottom", context);
            StyleValue = PrefsHelper.getInt("finish_style", context);
        }
        // Turning direction: 0 is clockwise, any other value counter-clockwise.
        PathDotView.rotationDirection = StyleValue;

        // Rotation speed: rotate the gradient around the screen centre
        float speed = SpeedValue;
        // angleStep is static and therefore shared by every PathDotView.
        PathDotView.angleStep = speed;
        // Rotates the gradient about the view centre by the current angle plus the speed. For
        // example, rotationAngle 30 and speed 5 give a 35 degree rotation.
        PathDotView.matrix.setRotate(PathDotView.rotationAngle + speed,
                PathDotView.viewWidth / 2, PathDotView.viewHeight / 2);
        // setLocalMatrix is called directly on renderer.sweepGradient, so a gradient must already
        // exist when this runs.
        renderer.sweepGradient.setLocalMatrix(PathDotView.matrix);

        // Stroke width and rescaled dot image
        renderer.strokeWidth = SizeValue;
        // Integer division: size 15 gives margin 7, and size 40 gives 20.
        renderer.margin = SizeValue / 2;
        renderer.paint.setStrokeWidth(renderer.strokeWidth);
        // This rebuild uses the new stroke width but still the previous startOffset and gapOffset.
        // The rebuild at the end of the method picks up the new offsets.
        renderer.buildPath(PathDotView.viewWidth, PathDotView.viewHeight,
                renderer.doubleSided, renderer.shapeName, renderer.pathMode);
        // createScaledBitmap rejects a zero size, so with SizeValue 0 the previous dotBitmap and
        // offsets stay. A null sourceBitmap also leaves them unchanged.
        if (SizeValue > 0) {
            Bitmap dotSource = renderer.sourceBitmap;
            if (dotSource != null) {
                renderer.dotBitmap = Bitmap.createScaledBitmap(dotSource, SizeValue, SizeValue, false);
                // Each offset is half the scaled size in integer division, so both 40 and 41 give
                // 20.
                renderer.dotOffsetX = renderer.dotBitmap.getWidth() / 2;
                renderer.dotOffsetY = renderer.dotBitmap.getHeight() / 2;
            }
        }
        renderer.renderDotsToShader();

        // Start and gap offsets
        renderer.startOffset = StartValue;
        renderer.gapOffset = GapValue;
        renderer.buildPath(PathDotView.viewWidth, PathDotView.viewHeight,
                renderer.doubleSided, renderer.shapeName, renderer.pathMode);
        renderer.renderDotsToShader();
    }

    /**
     * Builds the sweep gradient from six saved colours. Each one falls back to its hard-coded
     * default when its preference is null.
     */
    public void applyColors(String action) {
        String color1 = "#EB1111", color2 = "#1A11EB", color3= "#EB11DA",
                color4 = "#11EB37",color5 = "#11D6EB",color6 = "#EBDA11";

        if (action.equals("actionDemolivewallpaper")){
            String c1 = PrefsHelper.getString("color1", context);
            String c2 = PrefsHelper.getString("color2", context);
            String c3 = PrefsHelper.getString("color3", context);
            String c5 = PrefsHelper.getString("color5", context);
            String c6 = PrefsHelper.getString("color6", context);
            String c4 = PrefsHelper.getString("color4", context);
            if (c1!= null) color1 = c1;
            if (c2!= null) color2 = c2;
            if (c3!= null) color3 = c3;
            if (c4!= null) color4 = c4;
            if (c5!= null) color5 = c5;
            if (c6!= null) color6 = c6;
        }else{
            String c1 = PrefsHelper.getString("finish_color1", context);
            String c2 = PrefsHelper.getString("finish_color2", context);
            String c3 = PrefsHelper.getString("finish_color3", context);
            String c5 = PrefsHelper.getString("finish_color5", context);
            String c6 = PrefsHelper.getString("finish_color6", context);
            String c4 = PrefsHelper.getString("finish_color4", context);
            if (c1!= null) color1 = c1;
            if (c2!= null) color2 = c2;
            if (c3!= null) color3 = c3;
            if (c4!= null) color4 = c4;
            if (c5!= null) color5 = c5;
            if (c6!= null) color6 = c6;
        }
        // The order is colours 1, 2, 3, 5, 6, 4 and then 1 again. Repeating the first colour at
        // the end makes the sweep finish where it starts, so there is no hard edge where 360
        // degrees meets 0. Any malformed string makes Color.parseColor throw before the array is
        // stored.
        renderer.gradientColors = new int[]{
                Color.parseColor(color1), Color.parseColor(color2), Color.parseColor(color3),
                Color.parseColor(color5),Color.parseColor(color6), Color.parseColor(color4),
                Color.parseColor(color1)
        };
        // Positions are prepared before the gradient is built because SweepGradient takes colours
        // and positions together. A non-null positions array must have the same length as the
        // seven colours, or the constructor throws.
        renderer.initColorPositions();
        renderer.sweepGradient = new SweepGradient(PathDotView.viewWidth / 2, PathDotView.viewHeight / 2,
                renderer.gradientColors, renderer.colorPositions);

    }


    /**
     * Loads the hole shape name, centre, both radii and corner radius, then rebuilds the path. A
     * missing shape name becomes "No".
     */
    public void applyHole(String action) {
        int HoleX = 0, HoleY = 0, HoleRadius = 0 , HoleCorner = 0, HoleRadiusY = 0;
        String HoleSharp = "No";
        if (action.equals("actionDemolivewallpaper")){
            HoleSharp = PrefsHelper.getString("holesharp", context);
            HoleX = PrefsHelper.getInt("holex", context);
            HoleY = PrefsHelper.getInt("holey", context);
            HoleRadius = PrefsHelper.getInt("holeradius", context);
            HoleRadiusY = PrefsHelper.getInt("holeradiusy", context);
            HoleCorner = PrefsHelper.getInt("holecorner", context);
            if (HoleSharp == null) HoleSharp = "No";
        }else{
            HoleSharp = PrefsHelper.getString("finish_holesharp", context);
            HoleX = PrefsHelper.getInt("finish_holex", context);
            HoleY = PrefsHelper.getInt("finish_holey", context);
            HoleRadius = PrefsHelper.getInt("finish_holeradius", context);
            HoleRadiusY = PrefsHelper.getInt("finish_holeradiusy", context);
            HoleCorner = PrefsHelper.getInt("finish_holecorner", context);
            if (HoleSharp == null) HoleSharp = "No";
        }
        // Same corner radius for all eight radii values
        float[] radii = renderer.cornerRadii;
        float corner = HoleCorner;
        // The renderer's own array is written in place, so it must hold at least eight entries.
        // For example, corner 12 puts 12 in every slot.
        radii[0] = corner;
        radii[2] = corner;
        radii[3] = corner;
        radii[1] = corner;
        radii[4] = corner;
        radii[5] = corner;
        radii[6] = corner;
        radii[7] = corner;
        renderer.shapeName = HoleSharp;
        renderer.shapeRadius = HoleRadius;
        renderer.shapeCenterX = HoleX;
        renderer.shapeCenterY = HoleY;
        renderer.shapeRadiusY = HoleRadiusY;
        // HoleSharp is passed directly here; it is the same value just stored as shapeName, so
        // later rebuilds that pass renderer.shapeName use this shape too.
        renderer.buildPath(PathDotView.viewWidth, PathDotView.viewHeight,
                renderer.doubleSided, HoleSharp, renderer.pathMode);
        renderer.renderDotsToShader();
    }

    /**
     * Stores the loop path mode and its four sizes, then rebuilds the path. A missing mode becomes
     * "No".
     */
    public void applyInfilityStyle(String action) {
        int InfilityWidth = 0, InfilityHeight = 0, InfilityRadius = 0 , InfilityRadiusB = 0;
        String InfilitySharp = "No";
        if (action.equals("actionDemolivewallpaper")){
            InfilitySharp = PrefsHelper.getString("infilitysharp", context);
            InfilityWidth = PrefsHelper.getInt("infilitywidth", context);
            InfilityHeight = PrefsHelper.getInt("infilityheight", context);
            InfilityRadius = PrefsHelper.getInt("infilityradius", context);
            InfilityRadiusB = PrefsHelper.getInt("infilityradiusb", context);
            if (InfilitySharp == null) InfilitySharp = "No";
        }else{
            InfilitySharp = PrefsHelper.getString("finish_infilitysharp", context);
            InfilityWidth = PrefsHelper.getInt("finish_infilitywidth", context);
            InfilityHeight = PrefsHelper.getInt("finish_infilityheight", context);
            InfilityRadius = PrefsHelper.getInt("finish_infilityradius", context);
            InfilityRadiusB = PrefsHelper.getInt("finish_infilityradiusb", context);
            if (InfilitySharp == null) InfilitySharp = "No";
        }
        renderer.pathMode = InfilitySharp;
        // The keys map across fields as written: width goes to loopSize, height to loopHeight,
        // radius to loopWidth, and radiusb to loopOffset.
        renderer.loopSize = InfilityWidth;
        renderer.loopHeight = InfilityHeight;
        renderer.loopWidth = InfilityRadius;
        renderer.loopOffset = InfilityRadiusB;
        renderer.buildPath(PathDotView.viewWidth, PathDotView.viewHeight,
                renderer.doubleSided, renderer.shapeName, InfilitySharp);
        renderer.renderDotsToShader();
    }

    /**
     * Stores the notch sizes and the checknotch flag, then rebuilds the path.
     */
    public void applyNotch(String action) {
        int NotchWidth = 0, NotchRadiusA = 0, NotchRadiusC = 0 , NotchRadiusB = 0, NotchHeight = 0;
        boolean NotchBottom = false;
        if (action.equals("actionDemolivewallpaper")){
            NotchBottom = PrefsHelper.getBoolean("checknotch", context);
            NotchWidth = PrefsHelper.getInt("notchtop", context);
            NotchRadiusA = PrefsHelper.getInt("notchradiustop", context);
            NotchRadiusC = PrefsHelper.getInt("notchradiusbottom", context);
            NotchRadiusB = PrefsHelper.getInt("notchbottom", context);
            NotchHeight = PrefsHelper.getInt("notchheight", context);
        }else{
            NotchBottom = PrefsHelper.getBoolean("finish_checknotch", context);
            NotchWidth = PrefsHelper.getInt("finish_notchtop", context);
            NotchRadiusA = PrefsHelper.getInt("finish_notchradiustop", context);
            NotchRadiusC = PrefsHelper.getInt("finish_notchradiusbottom", context);
            NotchRadiusB = PrefsHelper.getInt("finish_notchbottom", context);
            NotchHeight = PrefsHelper.getInt("finish_notchheight", context);
        }
        renderer.lobeWidth = NotchWidth;
        renderer.tailLength = NotchRadiusA;
        renderer.curveOffsetC = NotchRadiusC;
        // Integer average of the notch width and the notchbottom value. For example, 100 and 41
        // give 70.
        renderer.curveOffsetB = (NotchWidth + NotchRadiusB) / 2;
        renderer.curveOffsetA = NotchRadiusB;
        renderer.waveHeight = NotchHeight;
        // Stored as doubleSided as well as passed to buildPath, so rebuilds from the other apply
        // methods keep this setting.
        renderer.doubleSided = NotchBottom;
        renderer.buildPath(PathDotView.viewWidth, PathDotView.viewHeight,
                NotchBottom, renderer.shapeName, renderer.pathMode);
        renderer.renderDotsToShader();
    }

    /**
     * Selects the dot image by shape name. Every listed name except "line" passes its drawable
     * resource id, the renderer and the name to l_2.f.
     */
    public void applyShape(String action) {
        String shape = "";
        if (action.equals("actionDemolivewallpaper")){
            shape = PrefsHelper.getString("shape", context);
        }else{
            shape = PrefsHelper.getString("finish_shape", context);
        }
        // A missing preference returns without changing the renderer.
        if (shape == null) return;
        if (shape.equals("line")) {
            renderer.setDotImage(shape, null);
        }else if (shape.equals("heart")) {
            l_2.f(context, R.drawable.heart_100px,  renderer, shape);
        }else if (shape.equals("dot")) {
            l_2.f(context, R.drawable.dots,  renderer, shape);
        }else if (shape.equals("sun")) {
            l_2.f(context, R.drawable.sun_100px,  renderer, shape);
        }else if (shape.equals("moon")) {
            l_2.f(context, R.drawable.moon_100px,  renderer, shape);
        }else if (shape.equals("snow")) {
            l_2.f(context, R.drawable.snow_100px,  renderer, shape);
        }else if (shape.equals("pine")) {
            l_2.f(context, R.drawable.pine_100px,  renderer, shape);
        }else if (shape.equals("flowerart")) {
            l_2.f(context, R.drawable.ic_7,  renderer, shape);
        }else if (shape.equals("bird")) {
            l_2.f(context, R.drawable.ic_23,  renderer, shape);
        }else if (shape.equals("moon1")) {
            l_2.f(context, R.drawable.ic_3,  renderer, shape);
        }else if (shape.equals("flowerart1")) {
            l_2.f(context, R.drawable.ic_5,  renderer, shape);
        }else if (shape.equals("flowerart2")) {
            l_2.f(context, R.drawable.ic_8,  renderer, shape);
        }else if (shape.equals("dolphin")) {
            l_2.f(context, R.drawable.ic_4,  renderer, shape);
        }else if (shape.equals("tree")) {
            l_2.f(context, R.drawable.ic_10,  renderer, shape);
        }else if (shape.equals("emoji")) {
            l_2.f(context, R.drawable.ic_1,  renderer, shape);
        }else if (shape.equals("clouds")) {
            l_2.f(context, R.drawable.ic_12,  renderer, shape);
        }else if (shape.equals("chrismistree")) {
            l_2.f(context, R.drawable.ic_14,  renderer, shape);
        }else if (shape.equals("skull")) {
            l_2.f(context, R.drawable.ic_24,  renderer, shape);
        }else if (shape.equals("butterfly")) {
            l_2.f(context, R.drawable.ic_11,  renderer, shape);
        }else if (shape.equals("dragon")) {
            l_2.f(context, R.drawable.ic_9,  renderer, shape);
        }else if (shape.equals("hand")) {
            l_2.f(context, R.drawable.ic_2,  renderer, shape);
        }else if (shape.equals("foot")) {
            l_2.f(context, R.drawable.ic_6,  renderer, shape);
        }else if (shape.equals("spaceship")) {
            l_2.f(context, R.drawable.ic_15,  renderer, shape);
        }else if (shape.equals("star")) {
            l_2.f(context, R.drawable.ic_18,  renderer, shape);
        }else if (shape.equals("blade")) {
            l_2.f(context, R.drawable.ic_22,  renderer, shape);
        }else if (shape.equals("art1")) {
            l_2.f(context, R.drawable.ic_21,  renderer, shape);
        }else if (shape.equals("art2")) {
            l_2.f(context, R.drawable.ic_17,  renderer, shape);
        }else if (shape.equals("art3")) {
            l_2.f(context, R.drawable.ic_20,  renderer, shape);
        }else if (shape.equals("art4")) {
            l_2.f(context, R.drawable.ic_19,  renderer, shape);
        }else if (shape.equals("skull2")) {
            l_2.f(context, R.drawable.ic_16,  renderer, shape);
        }else if (shape.equals("devil")) {
            l_2.f(context, R.drawable.ic_devil,  renderer, shape);
        }else if (shape.equals("fire")) {
            l_2.f(context, R.drawable.ic_fire,  renderer, shape);
        }else if (shape.equals("pinwheel")) {
            l_2.f(context, R.drawable.pinwheel,  renderer, shape);
        }else if (shape.equals("smallheart")) {
            l_2.f(context, R.drawable.ic_small_heart,  renderer, shape);
        }else if (shape.equals("arrow")) {
            l_2.f(context, R.drawable.ic_arrow,  renderer, shape);
        }else if (shape.equals("music")) {
            l_2.f(context, R.drawable.ic_music,  renderer, shape);
        }else if (shape.equals("devilfruit")) {
            l_2.f(context, R.drawable.ic_devil_fruit,  renderer, shape);
        }else if (shape.equals("starbig")) {
            l_2.f(context, R.drawable.ic_starbig,  renderer, shape);
        }else if (shape.equals("crapflower")) {
            l_2.f(context, R.drawable.ic_crap_flower,  renderer, shape);
        }else if (shape.equals("apple")) {
            l_2.f(context, R.drawable.ic_apple,  renderer, shape);
        }else if (shape.equals("angel")) {
            l_2.f(context, R.drawable.ic_angel,  renderer, shape);
        }else if (shape.equals("drum")) {
            l_2.f(context, R.drawable.ic_drum,  renderer, shape);
        }else if (shape.equals("batman")) {
            l_2.f(context, R.drawable.ic_batman,  renderer, shape);
        }else if (shape.equals("teddy")) {
            l_2.f(context, R.drawable.ic_teddy,  renderer, shape);
        }else if (shape.equals("plane")) {
            l_2.f(context, R.drawable.ic_plane,  renderer, shape);
        }else if (shape.equals("pizza")) {
            l_2.f(context, R.drawable.ic_pizza,  renderer, shape);
        }else if (shape.equals("starfish")) {
            l_2.f(context, R.drawable.ic_starfish,  renderer, shape);
        }else if (shape.equals("catfootprints")) {
            l_2.f(context, R.drawable.ic_catfootprints,  renderer, shape);
        }else if (shape.equals("crown")) {
            l_2.f(context, R.drawable.ic_crown,  renderer, shape);
        }else if (shape.equals("lightning")) {
            l_2.f(context, R.drawable.ic_lightning,  renderer, shape);
        }else{
            renderer.setDotImage(shape, null);
        }
    }

}
