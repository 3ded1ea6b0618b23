/*
 * Static helpers. One turns a float price into display text, one classes a colour as dark by its
 * luminance, and one reads the display width from an Activity.
 */
package util;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.core.graphics.ColorUtils;

import java.text.DecimalFormat;

/**
 * Price text and the screen and colour facts that price views are laid out by.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** The price text the rows show, such as "150 ₽". */
    public static String format(float price) {
        // Shows up to two decimals with no trailing zeros: 150f gives "150" and 12.5f gives
        // "12.5". The decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(price) + " ₽";
    }

    /** Dark when the colour's luminance is below one half. */
    public static boolean isDarkColor(int color) {
        // Luminance runs from 0 for black to 1 for white.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    /** The display width in pixels. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
