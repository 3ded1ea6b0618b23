package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.LocationServiceClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The call that unregisters location updates; it answers whether anything was registered.
 */
public interface UnregisterCall extends RemoteCall<LocationServiceClient, TaskCompletionSource<Boolean>> {
}
