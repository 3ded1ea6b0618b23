/*
 * A remote call that, once the location connection is up, asks it to remove the updates registered
 * under one listener holder's key. It then puts the returned Boolean into the call's task.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.LocationServiceClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unregisters the location updates of one listener holder.
 */
final class RemoveUpdatesCall implements UnregisterCall {
    private final ListenerHolder<LocationCallback> holder;

    RemoveUpdatesCall(LocationClient client, ListenerHolder<LocationCallback> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(LocationServiceClient connection, TaskCompletionSource<Boolean> taskSource) {
        // The holder's listener key, not the callback itself, names the registration to remove.
        taskSource.setResult(connection.removeUpdates(holder.getListenerKey()));
    }
}
