/*
 * Stand-in (stubs/): the connection to the device's location service. The real one binds to the
 * Google Play services app, which no served package runs; this Api.Client needs none: it connects at
 * once and answers from android.location.LocationManager (GPS provider for updates).
 */
package com.google.android.gms.internal.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import app.location.RegistrationStatusCallback;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LocationServiceClient implements Api.Client {
    private final LocationManager locationManager;
    private final ConnectionCallbacks connectionCallbacks;
    private final Map<ListenerHolder.ListenerKey<?>, LocationListener> listeners = new ConcurrentHashMap<>();
    private volatile boolean connected;

    public LocationServiceClient(Context context, ConnectionCallbacks connectionCallbacks) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.connectionCallbacks = connectionCallbacks;
    }

    /** The newest last known location of the enabled providers that the app may read, or null. */
    public Location getLastLocation(String attributionTag) {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                // this provider is not allowed to the app
            }
        }
        return newest;
    }

    /** Registers for updates, delivered through the holder on its looper, and tells the outcome. */
    public void requestLocationUpdates(AttributedLocationRequest request, ListenerHolder<LocationCallback> holder, RegistrationStatusCallback result) {
        LocationListener listener = location -> holder.notifyListener(new ListenerHolder.Notifier<LocationCallback>() {
            @Override
            public void notifyListener(LocationCallback callback) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onNotifyListenerFailed() {
            }
        });
        try {
            // The request's priority is ignored; only its interval and minimum distance reach
            // LocationManager, unlike the fused provider, which picks its source by priority.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.request().getIntervalMillis(),
                    request.request().getMinUpdateDistanceMeters(), Runnable::run, listener);
        } catch (SecurityException | IllegalArgumentException e) {
            result.onResult(new Status(CommonStatusCodes.ERROR, e.getMessage()));
            return;
        }
        LocationListener previous = listeners.put(holder.getListenerKey(), listener);
        if (previous != null) {
            locationManager.removeUpdates(previous);
        }
        result.onResult(Status.RESULT_SUCCESS);
    }

    /** Stops the updates registered under the key; false when there were none. */
    public boolean removeUpdates(ListenerHolder.ListenerKey<?> key) {
        LocationListener listener = listeners.remove(key);
        if (listener == null) {
            return false;
        }
        locationManager.removeUpdates(listener);
        return true;
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        // Unlike BaseGmsClient, which binds to a service and reports later, this reports connected
        // at once, with a null connection hint.
        connected = true;
        connectionCallbacks.onConnected(null);
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        // The stub returns false here, whereas BaseGmsClient's default is true, so no Play
        // services availability check applies.
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        // A fixed 0, while BaseGmsClient asks for the installed Play services version.
        return 0;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        // The stub names "android", where BaseGmsClient's default is the Play services package.
        return "android";
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
