package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unregisters the location updates of one listener holder.
 */
final class f_2 implements k_2 {
    private final ListenerHolder<LocationCallback> holder;

    f_2(LocationClient client, ListenerHolder<LocationCallback> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(v3.q_2 connection, TaskCompletionSource<Boolean> taskSource) {
        taskSource.setResult(connection.removeUpdates(holder.getListenerKey()));
    }
}
