package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The call that unregisters location updates; it answers whether anything was registered.
 */
public interface k_2 extends RemoteCall<v3.q_2, TaskCompletionSource<Boolean>> {
}
