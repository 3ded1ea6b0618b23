/*
 * Resolves screen texts from string resources through the given Context, so they follow its
 * locale.
 */
package util;

import android.content.Context;

import ru.dvfx.sushinet.R;

/**
 * Texts of the app's screens.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String getEmptyExpectedOrdersText(Context context) {
        return context.getString(R.string.empty_expected_orders);
    }
}
