package com.jalnetor.colors.borderlight.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of color_strip: a default palette of six colours the editor offers.
 */
@Entity(tableName = "color_strip")
public class ColorStrip {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int color1;
    public int color2;
    public int color3;
    public int color4;
    public int color5;
    public int color6;

    public ColorStrip(int color1, int color2, int color3, int color4, int color5, int color6) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
    }
}
