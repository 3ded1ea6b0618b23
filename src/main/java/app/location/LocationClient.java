/*
 * Wraps Google Play services location calls in a GoogleApi client. getLocation reads the last
 * location as a Task, and requestLocationUpdates and removeLocationUpdates register and unregister
 * a LocationCallback. Registration pairs a ListenerHolder with a register call and an unregister
 * key so that GoogleApi manages the listener. Removal looks the registration up by a key built
 * from the callback and the same class-name tag.
 */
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
import com.google.android.gms.internal.location.AttributedLocationRequest;
import com.google.android.gms.internal.location.LocationServiceClient;
import com.google.android.gms.internal.location.Loopers;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Both constructors bind LocationApi.API with no options and map failures through
     * ApiExceptionMapper. They differ only in taking an Activity or a Context.
     */
    public LocationClient(Activity activity) {
        super(activity, LocationApi.API, Api.ApiOptions.NO_OPTIONS,
                new ApiExceptionMapper());
    }

    public LocationClient(Context context) {
        super(context, LocationApi.API, Api.ApiOptions.NO_OPTIONS,
                new ApiExceptionMapper());
    }

    public Task<Location> getLocation() {
        // doRead runs the call against the connected service client and completes the task with
        // what getLastLocation returns for this client's attribution tag. Method key 2414 tags the
        // call.
        return doRead(TaskApiCall.<LocationServiceClient, Location>builder()
                .run((client, taskSource) -> taskSource.setResult(client.getLastLocation(getContextAttributionTag()))).setMethodKey(2414).build());
    }

    private Task<Void> requestUpdatesInternal(
            AttributedLocationRequest request,
            LocationCallback callback,
            Looper looper,
            AdditionalCallback additionalCallback,
            int methodKey
    ) {
        // The holder is tagged with LocationCallback's simple class name. removeLocationUpdates looks
        // it up with the same tag.
        ListenerHolder<LocationCallback> holder = ListenerHolders.createListenerHolder(
                callback,
                Loopers.orMyLooper(looper),
                LocationCallback.class.getSimpleName()
        );
        // The same key object goes to GoogleApi as the unregister call and to the failure cleanup,
        // so both paths use one removal call.
        UnregisterCall key = new RemoveUpdatesCall(this, holder);

        RemoteCall<LocationServiceClient, TaskCompletionSource<Void>> registrar = (client, taskSource) -> {
            // The status callback is handed taskSource. The cleanup receives this client, the key,
            // the callback and the additional callback, which may be null.
            RegistrationStatusCallback listener = new RegistrationStatusCallback(taskSource,
                    new FailedRegistrationCleanup(this, key, callback, additionalCallback));
            // The attribution tag is set on the request each time the registrar runs, just before
            // the service call.
            request.setAttributionTag(getContextAttributionTag());

            client.requestLocationUpdates(request, holder, listener);
        };

        // The holder ties the registrar and the unregister key to one listener, and the caller's
        // method key tags this registration.
        return doRegisterEventListener(RegistrationMethods.<LocationServiceClient, LocationCallback>builder()
                .register(registrar).unregister(key).withHolder(holder).setMethodKey(methodKey).build());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // No additional callback is passed, and 2436 is passed on unchanged as the method key.
        return requestUpdatesInternal(AttributedLocationRequest.create(null, request), callback, looper, null, 2436);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        // The Task returned by doUnregisterEventListener is converted to a Task<Void> by
        // TaskUtil.toVoidTaskThatFailsOnFalse.
        return TaskUtil.toVoidTaskThatFailsOnFalse(doUnregisterEventListener(ListenerHolders.createListenerKey(callback,
                LocationCallback.class.getSimpleName())));
    }
}
