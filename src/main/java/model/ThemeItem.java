/*
 * Holds every setting of one border theme in public mutable fields that screens read and write
 * directly. Serializable works without extra code because every field is a primitive, a String or
 * an int array. The constructor that takes id forwards all other values to the one without it and
 * then sets id. Otherwise id stays 0.
 */
package model;

import java.io.Serializable;

/**
 * One saved theme: a row of the Themes table. It travels between screens inside a Bundle.
 */
public class ThemeItem implements Serializable {
    /**
     * Stays 0 unless it is given to the longer constructor or set afterwards.
     */
    public int id;
    public String title;
    public int speed;
    public int size;
    public int cornerTop;
    public int cornerBottom;
    public int[] colors;
    public String shape;
    public int checkBackground;
    public String backgroundColor;
    public String backgroundLink;
    public int notchTop;
    public int notchBottom;
    public int notchHeight;
    public int notchRadiusBottom;
    public int notchRadiusTop;
    public boolean checkNotch;
    public int holeX;
    public int holeY;
    public int holeRadiusX;
    public int holeRadiusY;
    public int holeCorner;
    public String holeShape;
    public int infilityWidth;
    public int infilityHeight;
    public int infilityRadiusTop;
    public int infilityRadiusBottom;
    public String infilityShape;
    public int style;

    public ThemeItem(int id, String title, int speed, int size, int cornerTop, int cornerBottom, int[] colors,
                     String shape, int checkBackground, String backgroundColor, String backgroundLink,
                     int notchTop, int notchBottom, int notchHeight, int notchRadiusBottom, int notchRadiusTop,
                     boolean checkNotch, int holeX, int holeY, int holeRadiusX, int holeRadiusY, int holeCorner,
                     String holeShape, int infilityWidth, int infilityHeight, int infilityRadiusTop,
                     int infilityRadiusBottom, String infilityShape, int style) {
        // Arguments are matched by position and many neighbours are ints, so a swapped pair still
        // compiles but stores values in the wrong fields. Keep both parameter lists in the same
        // order when adding a field.
        this(title, speed, size, cornerTop, cornerBottom, colors, shape, checkBackground, backgroundColor,
                backgroundLink, notchTop, notchBottom, notchHeight, notchRadiusBottom, notchRadiusTop, checkNotch,
                holeX, holeY, holeRadiusX, holeRadiusY, holeCorner, holeShape, infilityWidth, infilityHeight,
                infilityRadiusTop, infilityRadiusBottom, infilityShape, style);
        // Set after the chained call because Java requires this(...) to be the constructor's first
        // statement.
        this.id = id;
    }

    /**
     * Leaves id at its Java default of 0.
     */
    public ThemeItem(String title, int speed, int size, int cornerTop, int cornerBottom, int[] colors,
                     String shape, int checkBackground, String backgroundColor, String backgroundLink,
                     int notchTop, int notchBottom, int notchHeight, int notchRadiusBottom, int notchRadiusTop,
                     boolean checkNotch, int holeX, int holeY, int holeRadiusX, int holeRadiusY, int holeCorner,
                     String holeShape, int infilityWidth, int infilityHeight, int infilityRadiusTop,
                     int infilityRadiusBottom, String infilityShape, int style) {
        this.title = title;
        this.speed = speed;
        this.size = size;
        this.cornerTop = cornerTop;
        this.cornerBottom = cornerBottom;
        // Keeps the caller's array rather than a copy, so later changes to that array show up in
        // this theme.
        this.colors = colors;
        this.shape = shape;
        this.checkBackground = checkBackground;
        this.backgroundColor = backgroundColor;
        this.backgroundLink = backgroundLink;
        this.notchTop = notchTop;
        this.notchBottom = notchBottom;
        this.notchHeight = notchHeight;
        this.notchRadiusBottom = notchRadiusBottom;
        this.notchRadiusTop = notchRadiusTop;
        this.checkNotch = checkNotch;
        this.holeX = holeX;
        this.holeY = holeY;
        this.holeRadiusX = holeRadiusX;
        this.holeRadiusY = holeRadiusY;
        this.holeCorner = holeCorner;
        this.holeShape = holeShape;
        this.infilityWidth = infilityWidth;
        this.infilityHeight = infilityHeight;
        this.infilityRadiusTop = infilityRadiusTop;
        this.infilityRadiusBottom = infilityRadiusBottom;
        this.infilityShape = infilityShape;
        this.style = style;
    }
}
