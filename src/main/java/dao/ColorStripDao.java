package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalnetor.colors.borderlight.models.ColorStrip;

import java.util.List;

@Dao
public interface ColorStripDao {
    @Insert
    void insert(ColorStrip colorStrip);

    @Query("SELECT * FROM color_strip")
    List<ColorStrip> getAll();
}
