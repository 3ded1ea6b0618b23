/*
 * Holds the Context it is constructed with in a final field and exposes nothing else.
 */
package provider;

import android.content.Context;

/**
 * Wraps the container's Context.
 */
public class AppContextProvider {
    private final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
