/*
 * Holds a location client and the callback of one registration. When run, it asks that client to
 * remove location updates for that callback.
 */
package app.location;

import com.google.android.gms.location.LocationCallback;

/**
 * Runs when a registration for location updates fails, so that nothing stays registered for its
 * callback.
 */
final class FailedRegistrationCleanup {
    private final LocationClient client;
    private final LocationCallback callback;

    FailedRegistrationCleanup(LocationClient client, UnregisterCall key, LocationCallback callback, AdditionalCallback additionalCallback) {
        this.client = client;
        this.callback = callback;
    }

    /**
     * RegistrationStatusCallback calls this only when the registration's status is not a success.
     */
    void run() {
        client.removeLocationUpdates(callback);
    }
}
