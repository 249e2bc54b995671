/*
 * Mutable holder whose two fields are set once by the constructor.
 */
package model;

/** A page of the guide pager: its picture and title. */
public class GuideItem {
    public int image;
    public String title;

    public GuideItem(int image, String title) {
        this.image = image;
        this.title = title;
    }
}
