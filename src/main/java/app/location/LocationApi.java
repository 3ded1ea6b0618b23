/*
 * Defines the Play services Api entry for location from a client key and a client builder,
 * combined into the public API constant. When a connection for this Api is made, the builder
 * creates a LocationServiceClient from the context and the connection callbacks. The class itself
 * only holds these static values and cannot be instantiated.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.LocationServiceClient;

/**
 * The location Api: its client builder makes the connection to the device's location service.
 */
public final class LocationApi {
    /**
     * Identifies the LocationServiceClient among a connection's clients, so the same key instance
     * must go into the Api below.
     */
    private static final Api.ClientKey<LocationServiceClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<LocationServiceClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, ConnectionCallbacks connectionCallbacks,
                        OnConnectionFailedListener failedListener) {
                    // Returns a new client on every call, so no client is shared between builds.
                    return new LocationServiceClient(context, connectionCallbacks);
                }
            };

    /**
     * NoOptions means callers pass no options when using this Api, and the string is the Api's
     * name.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    private LocationApi() {
    }
}
