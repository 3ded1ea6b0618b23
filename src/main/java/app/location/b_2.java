package app.location;

import android.location.Location;

/**
 * The callback the app subclasses to get locations from LocationClient.
 */
public abstract class b_2 {
    public abstract void onLocationResult(Location location);
}
