package app.location;

import com.google.android.gms.location.LocationCallback;

/**
 * Runs when a registration for location updates fails, so that nothing stays registered for its
 * callback.
 */
final class b0_2 {
    private final LocationClient client;
    private final LocationCallback callback;

    b0_2(LocationClient client, k_2 key, LocationCallback callback, i_2 aCallback) {
        this.client = client;
        this.callback = callback;
    }

    void run() {
        client.removeLocationUpdates(callback);
    }
}
