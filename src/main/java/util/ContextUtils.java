/*
 * Reads a boolean flag from resources through the given Context, so its value can vary with that
 * Context's resource configuration.
 */
package util;

import android.content.Context;

import ru.dvfx.sushinet.R;

/**
 * Settings that the app reads from its resources.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether order rows show the order's status (res/values/bools.xml). */
    public static boolean isOrderStatusShown(Context context) {
        return context.getResources().getBoolean(R.bool.show_order_status);
    }
}
