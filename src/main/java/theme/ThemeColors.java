/*
 * Gives the app's colours as ARGB ints. Two of them are constants in code and need no Context. The
 * rest are looked up from colour resources through the Context passed in, so they follow whatever
 * resource variant that Context's configuration selects. Nothing is cached, and each call resolves
 * the colour again.
 */
package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ru.dvfx.sushinet.R;

/**
 * The app's colours: those that take a Context come from res/values/colors.xml; the main and divider
 * colours are fixed.
 */
public final class ThemeColors {
    /**
     * Held in code, so resource variants such as night mode do not change these two.
     */
    private static final int MAIN_COLOR = 0xFFFFC107;
    private static final int DIVIDER_COLOR = 0xFFE0E0E0;

    private ThemeColors() {
    }

    public static int getMainColor() {
        return MAIN_COLOR;
    }

    public static int divider() {
        return DIVIDER_COLOR;
    }

    public static int primaryText(Context context) {
        // ContextCompat.getColor also works on API levels below 23, where Context.getColor does
        // not exist.
        return ContextCompat.getColor(context, R.color.primary_text);
    }

    public static int secondaryText(Context context) {
        return ContextCompat.getColor(context, R.color.secondary_text);
    }

    public static int accent(Context context) {
        return ContextCompat.getColor(context, R.color.accent);
    }

    public static int cardBackground(Context context) {
        return ContextCompat.getColor(context, R.color.card_background);
    }

    public static int getBadgeColor(Context context) {
        return ContextCompat.getColor(context, R.color.badge);
    }

    public static int getTitleColor(Context context) {
        return ContextCompat.getColor(context, R.color.title);
    }

    public static int getEmptyTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.empty_text);
    }
}
