/*
 * Draws an animated rainbow border inside a rectangle of the size given to setSize. The outline is
 * a closed Path built by genPath from the current shape settings. It is stroked either with a
 * rotating SweepGradient or, for other styles, with that gradient masked by a bitmap of stamped
 * tiles that genStyle builds. Every setter stores its values, then rebuilds the path and the tile
 * pattern from the shared fields. setSize or setColors creates lineShader, which draw and setSpeed
 * dereference, so one of them must run first. Each draw call advances angle by angleStep, so the
 * gradient turns a full circle every 360/angleStep frames.
 */
package app.ring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import utils.PrefsHelper;

public class RingProgressView {

    /**
     * Static, so it is shared by every instance: 0 rotates the gradient by +angle, and any other
     * value rotates it by -angle.
     */
    public static int rotationDirection = 1;
    public Paint paint = new Paint();
    public Path path;
    public PathMeasure pathMeasure;
    /**
     * patternBitmap is the view-sized sheet of stamped tiles from genStyle; tileBitmap is
     * stampBitmap scaled to a square whose side is the stroke width.
     */
    public Bitmap patternBitmap, stampBitmap, tileBitmap, backgroundBitmap;
    /**
     * Scratch arrays filled by PathMeasure.getPosTan: position receives the point and tag receives
     * the tangent.
     */
    public float[] position = new float[2];
    public float[] tag = new float[2];
    /**
     * Gradient rotation in degrees; it grows by angleStep on every draw call.
     */
    public float angle = 90;
    public int viewHeight = 0;
    public int viewWidth;
    public Matrix matrix;
    public SweepGradient lineShader;
    public Shader tileShader;
    public Context context;
    public int loopWidth = 150;
    public int loopHeight = 150;
    public int rectHalfHeight = 60;
    public int circleRadius = 60;
    /**
     * Eight corner radii, as x,y pairs for four corners, passed to addRoundRect; setHole sets all
     * of them to the same value.
     */
    public float[] round = {0, 0, 0, 0, 0, 0, 0, 0};
    public int centerX = 200;
    public int centerY = 200;
    public String shapeName = "No";
    public String pathType = "No";
    public boolean symmetric = false;
    public int loopSize = 100;
    public int midX = 200;
    public int waveHeight = 100;
    public int flatWidth = 200;
    public int spacing = 200;
    public int tailExtension = 200;
    /**
     * Half the stroke width, so the stroke's outer edge stays inside the view; the default 35
     * matches strokeWidth 70.
     */
    public float margin = 35;
    /**
     * startOffset and endOffset are how far the top and bottom corner curves start from the sharp
     * corner.
     */
    public int startOffset = 0;
    public int loopOffset = 150;
    public int firstLoopGap = 150;
    public int endOffset = 0;
    /**
     * "line" strokes with the gradient alone; any other value uses the tile mask built by
     * genStyle.
     */
    public String styleName = "line";
    public int tileOffsetX, tileOffsetY;
    public float angleStep = 2;
    public int[] colors;
    public float[] positions;
    public float step;
    public float strokeWidth = 70;

    public RingProgressView(Context context) {
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        path = new Path();
        matrix = new Matrix();
        this.context = context;
        // Red appears at both ends so the sweep wraps round without a seam; seven colours leave
        // six gaps, hence step = 1/6.
        colors = new int[]{
                0xFFFF0000,
                0xFFFFFF00,
                0xFF00FF00,
                0xFF03A9F4,
                0xFF0000FF,
                0xFFFF00FF,
                0xFFFF0000
        };
        step = 1f / 6;
        // With step 1/6 the stops come out as 1/12, 1/4, 5/12, 7/12, 3/4, 11/12 and 1.
        initializeStops();
    }

    public void setColors(int[] colorArray) {
        this.colors = colorArray;
        // One step per gap between colours, so at least two colours are needed for a finite step.
        step = 1f / (colorArray.length - 1);
        initializeStops();
        // A SweepGradient fixes its colours when it is constructed, so it is rebuilt here, centred
        // on the view using integer halves.
        lineShader = new SweepGradient(viewWidth / 2, viewHeight / 2, this.colors, positions);
    }

    /**
     * name "circle" or "round" adds an inner shape; w is the circle radius or the rectangle's half
     * width, and h is the rectangle's half height.
     */
    public void setHole(String name, int cx, int cy, int w, int h, int cornerR) {
        round[0] = cornerR;
        round[2] = cornerR;
        round[3] = cornerR;
        round[1] = cornerR;
        round[4] = cornerR;
        round[5] = cornerR;
        round[6] = cornerR;
        round[7] = cornerR;
        shapeName = name;
        circleRadius = w;
        centerX = cx;
        centerY = cy;
        rectHalfHeight = h;
        // Until setSize has run, the sizes are 0 and genStyle returns without building a pattern.
        genPath(viewWidth, viewHeight, symmetric, name, pathType);
        genStyle();
    }

    /**
     * "infilityV" or "infilityU" selects a dip at the top centre, and any other value keeps the
     * top edge straight; genPath only reads it when symmetric is false.
     */
    public void setInfinity(String type, int baseLoopSize, int loopH, int gap1, int gap2) {
        pathType = type;
        loopSize = baseLoopSize;
        loopHeight = loopH;
        firstLoopGap = gap1;
        loopOffset = gap2;
        genPath(viewWidth, viewHeight, symmetric, shapeName, pathType);
        genStyle();
    }

    public void setNotch(boolean isSymmetric, int xIndex, int xValue, int yValue, int xV1, int xV2) {
        flatWidth = xIndex;
        tailExtension = xV1;
        spacing = xV2;
        // The middle control point lies halfway between xIndex and xValue; for example, 200 and
        // 150 give 175.
        midX = (xIndex + xValue) / 2;
        loopWidth = xValue;
        waveHeight = yValue;
        symmetric = isSymmetric;
        genPath(viewWidth, viewHeight, symmetric, shapeName, pathType);
        genStyle();
    }

    public void setCorners(int start, int end) {
        startOffset = start;
        endOffset = end;
        genPath(viewWidth, viewHeight, symmetric, shapeName, pathType);
        genStyle();
    }

    public void setStamp(String style, Bitmap img) {
        styleName = style;
        stampBitmap = img;
        if (paint.getStrokeWidth() > 0 && img != null) {
            // The tile becomes a square as wide as the stroke, and the offsets centre it on each
            // path point; for example, a stroke of 70 gives a 70×70 tile offset by 35.
            tileBitmap = Bitmap.createScaledBitmap(img, (int) paint.getStrokeWidth(), (int) paint.getStrokeWidth(), false);
            tileOffsetX = tileBitmap.getWidth() / 2;
            tileOffsetY = tileBitmap.getHeight() / 2;
        }
        genPath(viewWidth, viewHeight, symmetric, shapeName, pathType);
        genStyle();
    }

    public void setBorderSize(int width) {
        strokeWidth = width;
        // Integer division: a width of 71 gives a margin of 35.
        margin = width / 2;
        paint.setStrokeWidth(strokeWidth);
        genPath(viewWidth, viewHeight, symmetric, shapeName, pathType);
        // The tile is rescaled after the path and before genStyle, so the pattern uses the new
        // tile size along the new outline.
        if (width > 0 && stampBitmap != null) {
            tileBitmap = Bitmap.createScaledBitmap(stampBitmap, width, width, false);
            tileOffsetX = tileBitmap.getWidth() / 2;
            tileOffsetY = tileBitmap.getHeight() / 2;
        }
        genStyle();
    }

    public void setSpeed(float value) {
        angleStep = value;
        // Applies one rotation step right away; the next draw recomputes the matrix from angle.
        matrix.setRotate(angle + value, viewWidth / 2, viewHeight / 2);
        lineShader.setLocalMatrix(matrix);
    }

    // Builds the border outline with rounded corners, an optional dip or loop at the top centre,
    // and an optional inner circle or rounded rectangle.
    public final void genPath(int width, int height, boolean isSym, String sName, String pType) {
        // Clears the previous outline, since every setter rebuilds the path from scratch.
        path.reset();
        path.moveTo(startOffset + margin, margin);
        // The symmetric notch takes priority over pathType: it mirrors about the centre, dipping
        // waveHeight down to a flat bottom that runs from pivot-spacing to pivot+spacing.
        if (isSym) {
            int pivot = width / 2;
            path.lineTo(pivot - flatWidth - tailExtension, margin);
            path.cubicTo(pivot - flatWidth - tailExtension, margin, pivot - flatWidth, margin, pivot - midX, margin + waveHeight / 2);
            path.cubicTo(pivot - midX, margin + waveHeight / 2, pivot - loopWidth, margin + waveHeight, pivot - spacing, margin + waveHeight);
            path.lineTo(pivot + spacing, margin + waveHeight);
            path.cubicTo(pivot + spacing, margin + waveHeight, pivot + loopWidth, margin + waveHeight, pivot + midX, margin + waveHeight / 2);
            path.cubicTo(pivot + midX, margin + waveHeight / 2, pivot + flatWidth, margin, pivot + flatWidth + tailExtension, margin);
            path.lineTo(width - startOffset - margin, margin);
        } else if (pType.equals("infilityV")) {
            int center = width / 2;
            path.lineTo(center - loopSize - firstLoopGap, margin);
            path.cubicTo(center - loopSize - firstLoopGap, margin, center - loopSize, margin, center - loopSize / 2, margin + firstLoopGap + loopHeight / 2);
            path.cubicTo(center - loopSize / 2, margin + firstLoopGap + loopHeight / 2, center, margin + firstLoopGap + loopOffset + loopHeight, center + loopSize / 2, margin + firstLoopGap + loopHeight / 2);
            path.cubicTo(center + loopSize / 2, margin + firstLoopGap + loopHeight / 2, center + loopSize, margin, center + loopSize + firstLoopGap, margin);
            path.lineTo(width - startOffset - margin, margin);
        } else if (pType.equals("infilityU")) {
            int center = width / 2;
            path.lineTo(center - loopSize - firstLoopGap, margin);
            path.cubicTo(center - loopSize - firstLoopGap, margin, center - loopSize, margin, center - loopSize, margin + firstLoopGap);
            path.lineTo(center - loopSize, margin + firstLoopGap + loopHeight);
            path.cubicTo(center - loopSize, margin + firstLoopGap + loopHeight, center - loopSize, margin + firstLoopGap + loopHeight + 100, center, margin + firstLoopGap + loopHeight + 100);
            path.cubicTo(center, margin + firstLoopGap + loopHeight + 100, center + loopSize, margin + firstLoopGap + loopHeight + 100, center + loopSize, margin + firstLoopGap + loopHeight);
            path.lineTo(center + loopSize, margin + firstLoopGap);
            path.cubicTo(center + loopSize, margin + firstLoopGap, center + loopSize, margin, center + loopSize + firstLoopGap, margin);
            path.lineTo(width - startOffset - margin, margin);
        } else {
            path.lineTo(width - startOffset - margin, margin);
        }
        // Each corner cubic has its control points at its start and at the sharp corner, so an
        // offset of 0 gives square corners; top corners use startOffset and bottom corners use
        // endOffset.
        path.cubicTo(width - startOffset - margin, margin, width - margin, margin, width - margin, startOffset + margin);
        path.lineTo(width - margin, height - margin - endOffset);
        path.cubicTo(width - margin, height - margin - endOffset, width - margin, height - margin, width - margin - endOffset, height - margin);
        path.lineTo(margin + endOffset, height - margin);
        path.cubicTo(margin + endOffset, height - margin, margin, height - margin, margin, height - margin - endOffset);
        path.lineTo(margin, startOffset + margin);
        path.cubicTo(margin, margin + startOffset, margin, margin, startOffset + margin, margin);
        // Runs 20 px past the start point, over the first segment, before the contour is closed.
        path.lineTo(startOffset + margin + 20, margin);
        // The inner shape becomes a second contour in the same path, so draw strokes it together
        // with the border.
        if (sName.equals("circle")) {
            path.addCircle(centerX, centerY, circleRadius, Path.Direction.CW);
        } else if (sName.equals("round")) {
            path.addRoundRect(new RectF(centerX - circleRadius, centerY - rectHalfHeight, centerX + circleRadius, centerY + rectHalfHeight), round, Path.Direction.CW);
        }
        path.close();
        // PathMeasure measures the path as it is when constructed, so it is recreated after each
        // rebuild.
        pathMeasure = new PathMeasure(path, false);
    }

    // Stamps the tile bitmap along the path (and the inner shape) and wraps the result in a shader.
    public final void genStyle() {
        // Without a size or a tile, the previous patternBitmap and tileShader are kept.
        if (viewWidth <= 0 || viewHeight <= 0 || tileBitmap == null) return;
        if (pathMeasure != null) {
            patternBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(patternBitmap);
            // Tiles are placed edge to edge: a 2000 px outline with 70 px tiles gives 28 tiles, at
            // distances 1, 71, 141 and so on up to 1891.
            int count = (int) (pathMeasure.getLength() / tileBitmap.getWidth());
            int distance = 1;
            for (int i = 0; i < count; i++) {
                pathMeasure.getPosTan(distance, position, tag);
                canvas.save();
                // Shifting by the half-size offsets centres the tile on the path point.
                canvas.translate(position[0] - tileOffsetX, position[1] - tileOffsetY);
                canvas.drawBitmap(tileBitmap, 0, 0, null);
                canvas.restore();
                distance = distance + tileBitmap.getWidth();
            }
            // getLength covers only the first contour of pathMeasure, so the inner shape is
            // measured and stamped on its own.
            if (shapeName.equals("circle") || shapeName.equals("round")) {
                Path shape = new Path();
                shape.reset();
                if (shapeName.equals("circle")) {
                    shape.addCircle(centerX, centerY, circleRadius, Path.Direction.CW);
                } else if (shapeName.equals("round")) {
                    shape.addRoundRect(new RectF(centerX - circleRadius, centerY - rectHalfHeight, centerX + circleRadius, centerY + rectHalfHeight), round, Path.Direction.CW);
                }
                shape.close();
                PathMeasure measure = new PathMeasure(shape, false);
                int circleCount = (int) (measure.getLength() / tileBitmap.getWidth());
                int offset = 1;
                for (int j = 0; j < circleCount; j++) {
                    measure.getPosTan(offset, position, tag);
                    canvas.save();
                    canvas.translate(position[0] - tileOffsetX, position[1] - tileOffsetY);
                    canvas.drawBitmap(tileBitmap, 0, 0, null);
                    canvas.restore();
                    offset = offset + tileBitmap.getWidth();
                }
            }
        }
        // The bitmap is exactly the size of the view, so CLAMP never needs to repeat it.
        if (patternBitmap != null) tileShader = new BitmapShader(patternBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    // Gradient stops: first at half a step, then one step apart, last fixed at 1.
    public final void initializeStops() {
        // The stops array matches colors in length, as SweepGradient requires.
        positions = new float[colors.length];
        for (int i = 0; i < colors.length; i++) {
            if (i == 0) positions[0] =(float) (step/2);
            else if (i == colors.length - 1) positions[positions.length - 1] = 1;
            else positions[i] = positions[i - 1] + step;
        }
    }

    public void draw(Canvas canvas) {
        angle += angleStep;
        if (rotationDirection == 0) matrix.setRotate(angle, viewWidth / 2, viewHeight / 2);
        else matrix.setRotate(-angle, viewWidth / 2, viewHeight / 2);
        lineShader.setLocalMatrix(matrix);
        // Read on every frame; when both values are positive, the background is rescaled to them
        // and replaces backgroundBitmap before it is drawn.
        int w = PrefsHelper.getInt("width", context);
        int h = PrefsHelper.getInt("height", context);
        if (backgroundBitmap != null) {
            if (w > 0 && h > 0) {
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, w, h, false);
            }
            canvas.save();
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            canvas.restore();
        }
        if (styleName.equals("line")) {
            paint.setShader(lineShader);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        } else {
            // DST_IN keeps the gradient's colour only where the tile pattern is opaque, so the
            // stroke shows the rainbow in the shape of the stamps.
            if (patternBitmap != null && tileShader != null) {
                paint.setShader(new ComposeShader(lineShader, tileShader, PorterDuff.Mode.DST_IN));
                canvas.drawPath(path, paint);
            }
        }
    }

    /**
     * Sets the dimensions, rebuilds the path and the pattern, then centres a new gradient on the
     * view.
     */
    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        genPath(width, height, symmetric, shapeName, pathType);
        genStyle();
        lineShader = new SweepGradient(width / 2, height / 2, colors, positions);
    }
}
