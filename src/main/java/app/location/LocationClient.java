package app.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.location.b0_2;
import app.location.d_2;
import app.location.f_2;
import app.location.h_2;
import app.location.i_2;
import app.location.k_2;

/**
 * Both constructors pass the same API and options; they differ only in holding an Activity or a
 * plain Context.
 */
public class LocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public LocationClient(Activity activity) {
        super(activity, d_2.a, Api.ApiOptions.NO_OPTIONS,
                new ApiExceptionMapper());
    }

    public LocationClient(Context context) {
        super(context, d_2.a, Api.ApiOptions.NO_OPTIONS,
                new ApiExceptionMapper());
    }

    public Task<Location> getLocation() {
        return doRead(TaskApiCall.<v3.q_2, Location>builder()
                .run((client, taskSource) -> taskSource.setResult(client.p0(getContextAttributionTag()))).setMethodKey(2414).build());
    }

    private Task<Void> requestUpdatesInternal(
            v3.s_2 request,
            LocationCallback callback,
            Looper looper,
            i_2 aCallback,
            int presumedKey
    ) {
        // The holder is tagged with LocationCallback's simple class name. removeLocationUpdates looks
        // it up with the same tag.
        ListenerHolder<LocationCallback> holder = ListenerHolders.createListenerHolder(
                callback,
                v3.y_2.a(looper),
                LocationCallback.class.getSimpleName()
        );
        k_2 key = new f_2(this, holder);

        RemoteCall<v3.q_2, TaskCompletionSource<Void>> registrar = (client, taskSource) -> {
            h_2 listener = new h_2(taskSource, new b0_2(this, key, callback, aCallback));
            request.l(getContextAttributionTag());

            client.n0(request, holder, listener);
        };

        return doRegisterEventListener(RegistrationMethods.<v3.q_2, LocationCallback>builder()
                .register(registrar).unregister(key).withHolder(holder).setMethodKey(presumedKey).build());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // No second callback is passed, and the number is forwarded unchanged as presumedKey.
        return requestUpdatesInternal(v3.s_2.g(null, request), callback, looper, null,2436);
    }

    /**
     * Pass the same callback instance given to requestLocationUpdates; lookup uses that object and
     * the shared tag.
     */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return TaskUtil.toVoidTaskThatFailsOnFalse(doUnregisterEventListener(ListenerHolders.createListenerKey(callback,
                LocationCallback.class.getSimpleName())));
    }
}
