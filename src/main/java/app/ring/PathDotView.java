/*
 * Draws an animated border ring: a rectangle inset from the view edges, optionally with a notch in
 * the top edge (or the right edge when reversed) and an extra circle or rounded rectangle, stroked
 * with a sweep gradient that turns a little on each frame. buildPath builds the geometry,
 * renderDotsToShader stamps a scaled dot image along it into a bitmap, and draw either strokes the
 * path with the gradient or masks the gradient with that dot texture. setSize must run before
 * draw, because it creates the SweepGradient that draw rotates. The view size, rotation angle,
 * step, direction and matrix are static, so all instances share them, and each constructor resets
 * some of them.
 */
package app.ring;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * A plain object, not a View: its owner passes a Canvas to draw and the dimensions to setSize.
 */
public class PathDotView{

    /**
     * When true, the notch moves to the right edge at its vertical centre, and the extra shape's
     * centre coordinates are swapped and measured from the right edge.
     */
    public boolean reversed = false;
    /**
     * Static and read by updateRotationMatrix, draw and setDotImage, so all instances share one
     * size.
     */
    public static int viewWidth;
    public static int viewHeight;

    /**
     * Current gradient rotation in degrees; draw adds angleStep on every call, so it keeps growing
     * across frames and instances.
     */
    public static float rotationAngle = 45.0f;
    /**
     * 0 rotates by a positive angle, which is clockwise on a y-down canvas; any other value
     * rotates the opposite way.
     */
    public static int rotationDirection = 1;
    /**
     * The constructor replaces this static matrix with a new one, and so does updateRotationMatrix.
     */
    public static Matrix matrix;
    public Paint paint = new Paint();
    public Path path;
    public PathMeasure pathMeasure;
    public Bitmap sourceBitmap;
    public Bitmap dotBitmap;
    public Bitmap pathBitmap;
    public Bitmap backgroundBitmap;
    public int dotOffsetX;
    public int dotOffsetY;
    public Shader shader;
    public SweepGradient sweepGradient;
    /**
     * Receives the x,y position from PathMeasure.getPosTan while dots are stamped.
     */
    public float[] positionBuffer = new float[2];
    /**
     * Eight radii, an x and y pair per corner, for the round shape; all zero gives it square
     * corners.
     */
    public float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Pixel geometry: shapeRadius/shapeRadiusY and shapeCenterX/Y place the extra shape, the
     * curveOffset, waveHeight, lobeWidth and tailLength values shape the doubleSided notch, the
     * loop values shape the infilityV and infilityU notches, startOffset sets both top corners and
     * gapOffset both bottom ones.
     */
    public int shapeRadius, shapeRadiusY, shapeCenterX, shapeCenterY, curveOffsetA, curveOffsetB, waveHeight, curveOffsetC, tailLength, lobeWidth, loopOffset,
            gapOffset, loopWidth, startOffset, loopHeight, loopSize;
    /**
     * Inset of the border from every view edge.
     */
    public float margin;
    /**
     * "line" strokes the path with the gradient; any other value draws the dot texture masked by
     * the gradient.
     */
    public String pathType = "line";
    /**
     * "circle" or "round" adds that closed shape to the path and to the dots; any other value adds
     * none.
     */
    public String shapeName = "No";
    /**
     * "infilityV" or "infilityU" picks a notch when doubleSided is false; other values leave the
     * edge straight.
     */
    public String pathMode;
    public Context context;
    /**
     * Selects the doubleSided notch, which takes precedence over pathMode.
     */
    public boolean doubleSided;
    /**
     * Receives the tangent from getPosTan, which the dot stamping does not use.
     */
    public float[] tmpPosition = new float[2];
    /**
     * Degrees added to rotationAngle on each draw call.
     */
    public static float angleStep;
    /**
     * Used both as the paint's stroke width and as the side of the square dot bitmap.
     */
    public float strokeWidth;
    public int[] gradientColors;
    public float[] colorPositions;
    public float gradientStep;

    /**
     * Sets default geometry and paint, then derives the colour stops; the path stays empty and
     * sweepGradient unset until setSize.
     */
    public PathDotView(Context context){

        loopHeight = 150;
        shapeRadius = shapeRadiusY = 60;
        shapeCenterX = shapeCenterY = 200;
        pathMode = "No";
        doubleSided = false;
        curveOffsetA = 150;
        curveOffsetB = 200;
        waveHeight = 100;
        curveOffsetC = 200;
        tailLength = 200;
        lobeWidth = 200;
        loopOffset = 150;
        gapOffset = 0;
        loopWidth = 150;
        startOffset = 0;
        pathType = "line";
        shapeName = "No";
        margin = 35.0f;
        angleStep = 2.0f;
        strokeWidth = 70.0f;
        // Resetting the shared width makes renderDotsToShader skip work until setSize supplies
        // real dimensions.
        viewWidth = 0;
        loopSize = 100;

        // Stroke style matters in both modes: dot mode also strokes the path, so only pixels
        // inside the band of this width sample the dot texture.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);


        path = new Path();
        // Replaces the static matrix that all instances share.
        matrix = new Matrix();
        this.context = context;

        // Begins and ends with red, so the colours meet without a jump at the sweep's 0/360-degree
        // seam.
        gradientColors = new int[] {
                Color.RED,         // Красный
                Color.YELLOW,      // Жёлтый
                Color.GREEN,       // Зелёный
                Color.parseColor("#FF03A9F4"), // Голубой
                Color.BLUE,        // Синий
                Color.MAGENTA,     // Фиолетовый
                Color.RED          // Возврат к красному
        };
        // Six intervals between seven colours.
        gradientStep = 1f / 6;
        // Must follow the colour array and the step, since it sizes and fills colorPositions from
        // them.
        initColorPositions();
    }

    // Rebuilds the rotation matrix for the current angle without advancing it
    public static void updateRotationMatrix() {
        // Looks one step ahead of the stored angle without storing it: rotationAngle 45 and
        // angleStep 2 give 47 degrees. The new matrix replaces the shared one but is not handed to
        // a gradient here; draw later calls setRotate on whichever matrix is current. The pivot
        // uses integer halves of the shared size.
        float angle = rotationAngle + angleStep;
        Matrix rotation = new Matrix();
        matrix = rotation;
        if (rotationDirection == 0) {
            rotation.setRotate(angle, viewWidth / 2, viewHeight / 2);
        } else {
            rotation.setRotate(-angle, viewWidth / 2, viewHeight / 2);
        }
    }

    /**
     * Spreads the stops evenly with a half-step lead and pins the last to 1.0. With seven colours
     * and step 1/6 they are about 0.083, 0.25, 0.417, 0.583, 0.75, 0.917 and 1.0; unpinned, the
     * last would be about 1.083, outside SweepGradient's 0 to 1 range. Stops stay increasing only
     * while the interior ones stay below 1.0.
     */
    public final void initColorPositions() {
        colorPositions = new float[gradientColors.length];
        for (int i = 0; i < gradientColors.length; i++) {
            if (i == 0) {
                colorPositions[i] = gradientStep/2;
            } else if (i == gradientColors.length - 1) {
                colorPositions[gradientColors.length-1] = 1.0f;
            } else {
                colorPositions[i] = colorPositions[i-1] + gradientStep;
            }
        }
    }

    /**
     * Advances the shared angle, rotates the gradient about the view centre, paints the
     * background, then the ring. At 2 degrees per call the gradient turns once every 180 calls.
     */
    public void draw(Canvas canvas) {


        // Рассчитываем текущий угол вращения
        rotationAngle += angleStep;

        if (rotationDirection == 0) {
            matrix.setRotate(rotationAngle, viewWidth / 2, viewHeight / 2); // Поворот по часовой стрелке
        } else {
            matrix.setRotate(-rotationAngle, viewWidth / 2, viewHeight / 2); // Поворот против часовой
        }


        // Re-applied each frame so the gradient takes the new angle.
        sweepGradient.setLocalMatrix(matrix); // Применяем матрицу к градиенту

        // The background size is read from preferences on every frame; a zero or negative width or
        // height skips the rescale.
        int W=PrefsHelper.getInt("width",context);
        int H=PrefsHelper.getInt("height",context);

        if(backgroundBitmap!=null){

            if(W>0&&H>0){
                // The scaled copy replaces backgroundBitmap, so later frames scale the already
                // scaled image.
                backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,W,H,false);
            }

            canvas.save();
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            canvas.restore();

        }

        // Line mode paints the whole stroke band with the turning gradient.
        if (pathType.equals("line")) {
            // Применяем градиент
            paint.setShader(sweepGradient);
            paint.setStrokeWidth(strokeWidth);
            // Рисуем путь с градиентом
            canvas.drawPath(path, paint);
        } else {
            // Dot mode draws nothing until renderDotsToShader has produced both the texture and
            // its shader.
            if (pathBitmap != null && shader != null) {
                // DST_IN keeps the gradient, the destination shader, only where the dot texture is
                // opaque, so the dots take the turning colours while the texture, with no local
                // matrix, stays in place. A new ComposeShader each frame pairs the current
                // gradient with the texture.
                Shader composeShader = new ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN);
                paint.setShader(composeShader);
                canvas.drawPath(path, paint); // рисуем путь с операцией
            }
        }
    }


    /**
     * Order matters: renderDotsToShader reads the size stored above and the pathMeasure that
     * buildPath has just made.
     */
    public void setSize(int width, int height) {
        // Save view dimensions
        viewWidth = width;
        viewHeight = height;
        buildPath(width, height, doubleSided, shapeName, pathMode);
        // Create texture from points
        renderDotsToShader();

        // Integer division happens before the float conversion, so a width of 1081 gives 540.0.
        float centerX = width / 2;
        float centerY = height / 2;


        // The new gradient has an identity local matrix until the next draw rotates it.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, colorPositions); // Настройка градиента

    }

    /**
     * Switches the draw mode and scales the image to a square of the current stroke width, 70 px
     * by default, with offsets of 35 that centre each stamp on the path. A null bitmap or zero
     * stroke width keeps the previous dotBitmap. Before setSize the shared size is 0, so the
     * texture step returns early.
     */
    public void setDotImage(String pathType, Bitmap bitmap) {
        this.pathType = pathType;
        sourceBitmap = bitmap;
        if (paint.getStrokeWidth() > 0&&bitmap!=null) {
            dotBitmap = Bitmap.createScaledBitmap(
                    sourceBitmap,
                    (int)paint.getStrokeWidth(),
                    (int)paint.getStrokeWidth(),
                    false
            );

            dotOffsetX = dotBitmap.getWidth()/2;
            dotOffsetY = dotBitmap.getHeight()/2;
        }

        buildPath(viewWidth, viewHeight, doubleSided, shapeName, pathMode);
        renderDotsToShader();

    }


    // Updating path from chosen mode (its how part where path is defining)
    public final void buildPath(int width, int height, boolean doubleSided, String shapeName, String pathMode) {
        // Traces one clockwise contour starting just right of the top-left corner: the top edge
        // with any notch, then the right, bottom and left edges. The parameters shadow the fields
        // of the same names, and their values choose the branches. Ends by storing the PathMeasure
        // that renderDotsToShader walks.
        path.reset();

        path.moveTo(startOffset+margin, margin);
        if(!reversed) {
            if (doubleSided) {
                // Mask shape

                path.lineTo(width / 2 - lobeWidth - tailLength, margin);
                // Notch hanging from the top edge at the horizontal centre, waveHeight deep. At
                // width 1080 with defaults the top runs straight to x 140, curves down to (340,
                // 85) and then to y 135, and its floor runs from x 340 to 740 at y 135.
                path.cubicTo(width / 2 - lobeWidth - tailLength, margin, width / 2 - lobeWidth, margin, width / 2 - curveOffsetB, margin + waveHeight / 2);
                path.cubicTo(width / 2 - curveOffsetB, margin + waveHeight / 2, width / 2 - curveOffsetA, margin + waveHeight, width / 2 - curveOffsetC, margin + waveHeight);
                path.lineTo(width / 2 + curveOffsetC, margin + waveHeight);
                path.cubicTo(width / 2 + curveOffsetC, margin + waveHeight, width / 2 + curveOffsetA, margin + waveHeight, width / 2 + curveOffsetB, margin + waveHeight / 2);
                path.cubicTo(width / 2 + curveOffsetB, margin + waveHeight / 2, width / 2 + lobeWidth, margin, width / 2 + lobeWidth + tailLength, margin);
                path.lineTo(width-startOffset-margin, margin);
            }else if(pathMode.equals("infilityV")){
                // V-shaped dip; at width 1080 with defaults it leaves the top at x 290, curves to
                // (490, 260), bends through a control point at (540, 485) to (590, 260), and
                // rejoins the top at x 790.
                path.lineTo(width / 2 - loopSize - loopWidth, margin);
                path.cubicTo(width / 2 - loopSize - loopWidth, margin, width / 2 - loopSize, margin, width / 2 - loopSize/2, margin  + loopWidth + loopHeight/2);
                // Start low
                path.cubicTo(width / 2-loopSize/2, margin  + loopWidth + loopHeight/2, width / 2, margin  + loopWidth + loopOffset + loopHeight, width / 2 + loopSize/2, margin  + loopWidth + loopHeight/2);
                // End low
                path.cubicTo(width / 2 + loopSize/2, margin  + loopWidth + loopHeight/2, width / 2 + loopSize, margin, width / 2 + loopSize + loopWidth, margin);
                // Last line for any case
                path.lineTo(width-startOffset-margin,margin);
            }else if(pathMode.equals("infilityU")){
                // U-shaped dip with vertical walls at width/2 ± loopSize and a rounded bottom a
                // fixed 100 px below them; at width 1080 with defaults the walls stand at x 440
                // and 640 from y 185 to 335, and the bottom reaches y 435.
                path.lineTo(width / 2 - loopSize - loopWidth, margin);
                path.cubicTo(width / 2 - loopSize - loopWidth, margin, width / 2 - loopSize,  margin, width / 2 - loopSize, margin + loopWidth);
                // Start low
                path.lineTo(width / 2 - loopSize, margin + loopWidth + loopHeight);
                path.cubicTo(width / 2 - loopSize, margin + loopWidth + loopHeight, width / 2 - loopSize, margin + loopWidth + loopHeight + 100, width / 2, margin + loopWidth + loopHeight + 100);
                // End low
                path.cubicTo(width / 2, margin + loopWidth + loopHeight + 100, width / 2 + loopSize, margin + loopWidth + loopHeight + 100, width / 2 + loopSize, margin + loopWidth + loopHeight);
                path.lineTo(width / 2 + loopSize, margin + loopWidth);
                path.cubicTo(width / 2 + loopSize, margin + loopWidth, width / 2 + loopSize, margin, width / 2+ loopSize + loopWidth, margin);
                // Last line for any case
                path.lineTo(width-startOffset-margin,margin);
            }else{
                // No notch: a straight top edge.
                path.lineTo(width-startOffset-margin, margin);
            }

            // Complete flat shape
            path.cubicTo(width - startOffset  - margin, margin, width - margin, margin, width - margin, margin + startOffset);
            // The corner curve above has both control points on the inset corner, so startOffset
            // acts as the top corner radius, as gapOffset does from here for the bottom; zero
            // gives sharp corners.
            path.lineTo(width - margin, height - margin - gapOffset);
            path.cubicTo(width - margin, height - margin - gapOffset, width - margin, height - margin, width - margin - gapOffset, height - margin);
            path.lineTo(margin + gapOffset, height - margin);
            path.cubicTo(margin + gapOffset, height - margin, margin, height - margin, margin, height - margin - gapOffset);

            // Left edge back up; the final line runs 20 px past the start along the top edge, so
            // the stroke overlaps where it began.
            path.lineTo(margin, startOffset + margin);
            path.cubicTo(margin, margin + startOffset, margin, margin, margin + startOffset, margin);
            // Avoid old dots revert
            path.lineTo(margin+startOffset+20, margin);
        }else{

            // Reversed: the top edge and top-right corner stay plain, and the notch is built on
            // the right edge, mirroring the top-edge variants with x and y swapped and depth
            // measured inward from width - margin.
            path.lineTo(width-startOffset-margin, margin);
            path.cubicTo(width - startOffset  - margin, margin, width - margin, margin, width - margin, margin + startOffset);

            if(doubleSided){
                // Mask shape

                path.lineTo(width - margin, height / 2 - lobeWidth - tailLength);
                // The doubleSided notch turned to bulge left into the view, centred at height/2.
                path.cubicTo(width - margin, height / 2 - lobeWidth - tailLength, width - margin, height / 2 - lobeWidth, width - margin - waveHeight / 2, height / 2 - curveOffsetB);
                path.cubicTo(width - margin - waveHeight / 2, height / 2 - curveOffsetB, width - margin - waveHeight, height / 2 - curveOffsetA, width - margin - waveHeight, height / 2 - curveOffsetC);
                path.lineTo(width - margin - waveHeight, height / 2 + curveOffsetC);
                path.cubicTo(width - margin - waveHeight, height / 2 + curveOffsetC, width - margin - waveHeight, height / 2 + curveOffsetA, width - margin - waveHeight / 2, height / 2 + curveOffsetB);
                path.cubicTo(width - margin - waveHeight / 2, height / 2 + curveOffsetB, width - margin, height / 2 + lobeWidth, width - margin, height / 2 + lobeWidth + tailLength);
                path.lineTo(width - margin, height-margin - gapOffset);

            } else if(pathMode.equals("infilityV")) {
                path.lineTo(width - margin, height / 2 - loopSize - loopWidth);
                path.cubicTo(width - margin, height / 2 - loopSize - loopWidth, width - margin, height / 2 - loopSize, width - margin - loopWidth - loopHeight / 2, height / 2 - loopSize / 2);
                // Start low
                path.cubicTo(width - margin - loopWidth - loopHeight / 2, height / 2 - loopSize / 2, width - margin - loopWidth - loopOffset - loopHeight, height / 2, width - margin - loopWidth - loopHeight / 2,height / 2 + loopSize / 2);
                // End low
                path.cubicTo(width - margin - loopWidth - loopHeight / 2, height / 2 + loopSize / 2, width - margin, height / 2 + loopSize, width - margin, height / 2 + loopSize + loopWidth);
                path.lineTo(width - margin, height-margin - gapOffset);
            }else if(pathMode.equals("infilityU")) {
                // Forming mask shape
                path.lineTo(width-margin, height/2-loopSize-loopWidth);
                // The U walls run horizontally here at height/2 ± loopSize, reaching loopHeight
                // further left, and the rounded end sits a fixed 100 px further in.
                path.cubicTo(width-margin, height/2-loopSize-loopWidth, width-margin, height/2-loopSize, width-margin-loopWidth, height/2-loopSize);
                path.lineTo(width-margin-loopWidth-loopHeight, height/2-loopSize);
                path.cubicTo(width-margin-loopWidth-loopHeight, height/2-loopSize, width-margin-loopWidth-loopHeight-100, height/2-loopSize, width-margin-loopWidth-loopHeight-100, height/2);
                path.cubicTo(width-margin-loopWidth-loopHeight-100, height/2, width-margin-loopWidth-loopHeight-100, height/2+loopSize, width-margin-loopWidth-loopHeight, height/2+loopSize);
                path.lineTo(width-margin-loopWidth, height/2+loopSize);
                path.cubicTo(width-margin-loopWidth, height/2+loopSize, width-margin, height/2+loopSize, width-margin, height/2+loopSize+loopWidth);
                path.lineTo(width-margin, height-margin - gapOffset);
            }else{
                path.lineTo(width - margin, height-margin - gapOffset);
            }

            // Complete flat shape
            path.cubicTo(width - margin, height - margin - gapOffset, width - margin, height - margin, width - margin - gapOffset, height - margin);
            path.lineTo(margin + gapOffset, height - margin);
            path.cubicTo(margin + gapOffset, height - margin, margin, height - margin, margin, height - margin - gapOffset);

            path.lineTo(margin, startOffset + margin);
            path.cubicTo(margin, margin + startOffset, margin, margin, margin + startOffset, margin);
            // Avoid old dots revert
            path.lineTo(margin+startOffset+20, margin);
        }

        // The extra shape becomes a second contour of the same path, so both draw modes stroke it
        // too.
        if(!reversed) {
        if (shapeName.equals("circle")) {
            path.addCircle(shapeCenterX, shapeCenterY, shapeRadius, Path.Direction.CW);
        }else if(shapeName.equals("round")){
            path.addRoundRect(new RectF(shapeCenterX - shapeRadius, shapeCenterY - shapeRadiusY, shapeCenterX + shapeRadius, shapeCenterY + shapeRadiusY),
                    cornerRadii, Path.Direction.CW);
        }
        }else {
            if (shapeName.equals("circle")) {
                // Reversed placement swaps the centre coordinates and measures the former y from
                // the right edge; defaults 200,200 at width 1080 give a centre of (880, 200).
                path.addCircle(width-shapeCenterY, shapeCenterX, shapeRadius, Path.Direction.CW);
            } else if (shapeName.equals("round")) {
                path.addRoundRect(new RectF(width - shapeCenterY - shapeRadiusY, shapeCenterX - shapeRadius,
                                width - shapeCenterY + shapeRadiusY, shapeCenterX + shapeRadius),
                        cornerRadii, Path.Direction.CW);
            }
        }

        // Closes the last contour: the border when no shape was added, adding the short line back
        // to its start.
        path.close();

        // PathMeasure reports only its current contour, the border, unless nextContour is called,
        // which is why renderDotsToShader measures the extra shape separately.
        pathMeasure = new PathMeasure(path, false);
    }

    // Prerendering dots to texture, that applying out of rotation/gradient zone
    public final void renderDotsToShader() {
        // Stamps dotBitmap along the path into a view-sized ARGB_8888 texture and wraps it in a
        // clamped BitmapShader for draw. Without a known size or a dot image it returns at once,
        // keeping any earlier texture and shader.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        if (dotBitmap == null) return;

        if (pathMeasure != null) {
            // Создаем пустую текстуру
            pathBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(pathBitmap);

            // Dots are spaced one dot width apart, so the truncated quotient is the count: a 3500
            // px border with 70 px dots gives 50 stamps at distances 1, 71, … 3431, leaving less
            // than one dot width empty.
            int dotCount = (int) (pathMeasure.getLength() / dotBitmap.getWidth());

            // Рисуем точки на текстуре по пути
            int distance = 1;
            for (int i = 0; i < dotCount; i++) {
                // Only the position is used; translating by the offsets centres the image on the
                // path point.
                pathMeasure.getPosTan(distance, positionBuffer, tmpPosition);

                canvas.save();
                canvas.translate(positionBuffer[0] - dotOffsetX, positionBuffer[1] - dotOffsetY);
                canvas.drawBitmap(dotBitmap, 0, 0, null);
                canvas.restore();

                distance += dotBitmap.getWidth();
            }

            // Дополнительно добавляем точки вдоль окружности или скругленной фигуры
            if (shapeName.equals("circle") || shapeName.equals("round")) {
                // Rebuilt with the same coordinates as in buildPath, since the border's
                // PathMeasure never reaches that second contour.
                Path dotShapePath = new Path();
                dotShapePath.reset();
                if(!reversed) {
                    if (shapeName.equals("circle")) {
                        dotShapePath.addCircle(shapeCenterX, shapeCenterY, shapeRadius, Path.Direction.CW);
                    } else if (shapeName.equals("round")) {
                        dotShapePath.addRoundRect(new RectF(shapeCenterX - shapeRadius, shapeCenterY - shapeRadiusY, shapeCenterX + shapeRadius, shapeCenterY + shapeRadiusY),
                                cornerRadii, Path.Direction.CW);
                    }
                }else{
                    if (shapeName.equals("circle")) {
                        dotShapePath.addCircle(viewWidth-shapeCenterY, shapeCenterX, shapeRadius, Path.Direction.CW);
                    } else if (shapeName.equals("round")) {
                        dotShapePath.addRoundRect(new RectF(viewWidth - shapeCenterY - shapeRadiusY, shapeCenterX - shapeRadius,
                                        viewWidth - shapeCenterY + shapeRadiusY, shapeCenterX + shapeRadius),
                                cornerRadii, Path.Direction.CW);
                    }
                }

                dotShapePath.close();

                PathMeasure dotShapeMeasure = new PathMeasure(dotShapePath, false);
                int dotShapeCount = (int) (dotShapeMeasure.getLength() / dotBitmap.getWidth());

                int loopDistance = 1;
                for (int i = 0; i < dotShapeCount; i++) {
                    dotShapeMeasure.getPosTan(loopDistance, positionBuffer, tmpPosition);

                    canvas.save();
                    canvas.translate(positionBuffer[0] - dotOffsetX, positionBuffer[1] - dotOffsetY);
                    canvas.drawBitmap(dotBitmap, 0, 0, null);
                    canvas.restore();

                    loopDistance += dotBitmap.getWidth();
                }
            }
        }

        // When pathMeasure is null, a texture from an earlier call survives and the shader is
        // rebuilt from it.
        if (pathBitmap != null) {
            // Создаем шейдер из текстуры
            shader = new BitmapShader(pathBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

}
