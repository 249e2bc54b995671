/*
 * Builds one dialog view and wires its four controls to click listeners. show(theme, position,
 * callback) stores the theme, its position and the callback in public fields for those listeners
 * to read. Call that three-argument show rather than the plain one, or subject and callback stay
 * unset. selectedStyle is static, so the last choice carries over to every later dialog in the
 * process and is marked again each time one opens.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.jalnetor.colors.borderlight.R;

import app.listeners.DispatchClickListener;
import app.listeners.IntroClickListener;
import app.listeners.OnboardingClickListener;
import app.listeners.OnboardingClickListener2;
import model.ThemeItem;

/**
 * Asks how to show a theme: style 0 sets it as the live wallpaper, style 1 draws it over all apps.
 * Apply hands the theme and its list position to the callback chosen by selectedStyle.
 */
public class ConfirmDialog extends Dialog {
    /** The style last chosen, 0 live wallpaper or 1 overlay; shared by every dialog. */
    public static int selectedStyle = 0;

    public Context context;
    public WallpaperSelectListener callback;
    public ThemeItem subject;
    public int payload;
    public View wallpaperOption;
    public View overlayOption;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false);
        // Must come before setContentView, because the window rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // A fully transparent background lets the layout's own shape show instead of the default
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Width is 90% of the screen and height wraps the content (-2); a screen 1080 pixels wide
        // gives a dialog 972 pixels wide.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9), -2);
        wallpaperOption = view.findViewById(R.id.tv_set_wallpaper);
        overlayOption = view.findViewById(R.id.tv_overlay);
        wallpaperOption.setOnClickListener(new DispatchClickListener(this, 2));
        overlayOption.setOnClickListener(new OnboardingClickListener(this, 3));
        view.findViewById(R.id.tv_close).setOnClickListener(new IntroClickListener(this, 4));
        view.findViewById(R.id.tv_apply).setOnClickListener(new OnboardingClickListener2(this, 3));
    }

    /** Opens the dialog for the theme at position, with the last chosen style marked. */
    public void show(ThemeItem theme, int position, WallpaperSelectListener callback) {
        this.subject = theme;
        this.payload = position;
        this.callback = callback;
        selectStyle(selectedStyle);
        show();
    }

    /** Marks option style (0 live wallpaper, 1 overlay) as chosen. */
    public void selectStyle(int style) {
        // Values other than 0 and 1 leave both options unselected.
        wallpaperOption.setSelected(style == 0);
        overlayOption.setSelected(style == 1);
    }

    public interface WallpaperSelectListener {
        /** Style 0: set the theme as the live wallpaper. */
        void onConfirmDefault(ThemeItem theme, int position);

        /** Style 1: draw the theme over all apps. */
        void onConfirmOther(ThemeItem theme, int position);
    }
}
