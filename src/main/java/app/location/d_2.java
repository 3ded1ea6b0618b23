package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The location Api: its client builder makes the connection to the device's location service.
 */
public final class d_2 {
    private static final Api.ClientKey<v3.q_2> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<v3.q_2, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<v3.q_2, Api.ApiOptions.NoOptions>() {
                @Override
                public v3.q_2 buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, ConnectionCallbacks connectionCallbacks,
                        OnConnectionFailedListener failedListener) {
                    return new v3.q_2(context, connectionCallbacks);
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> a = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    private d_2() {
    }
}
