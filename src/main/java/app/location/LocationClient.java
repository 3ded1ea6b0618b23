package app.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import app.location.b0_2;
import app.location.b_2;
import app.location.d_2;
import app.location.f_2;
import app.location.h_2;
import app.location.i_2;
import app.location.k_2;

/**
 * Both constructors pass the same API and options; they differ only in holding an Activity or a
 * plain Context.
 */
public class LocationClient extends com.google.android.gms.common.api.c_2<com.google.android.gms.common.api.a_2.d_2.c_2> {
    public LocationClient(Activity activity) {
        super(activity, d_2.a, com.google.android.gms.common.api.a_2.d_2.v,
                new com.google.android.gms.common.api.internal.a_2());
    }

    public LocationClient(Context context) {
        super(context, d_2.a, com.google.android.gms.common.api.a_2.d_2.v,
                new com.google.android.gms.common.api.internal.a_2());
    }

    public i4.i_2<Location> getLocation() {
        return f(com.google.android.gms.common.api.internal.s_2.<v3.q_2, Location>a()
                .b((client, taskSource) -> taskSource.c(client.p0(o()))).e(2414).a());
    }

    private i4.i_2<Void> requestUpdatesInternal(
            v3.s_2 request,
            b_2 callback,
            Looper looper,
            i_2 aCallback,
            int presumedKey
    ) {
        // The holder is tagged with b_2's simple class name. removeLocationUpdates looks it up
        // with the same tag.
        com.google.android.gms.common.api.internal.i_2<b_2> holder = com.google.android.gms.common.api.internal.j_2.a(
                callback,
                v3.y_2.a(looper),
                b_2.class.getSimpleName()
        );
        k_2 key = new f_2(this, holder);

        com.google.android.gms.common.api.internal.o_2<v3.q_2, i4.j_2<Void>> registrar = (client, taskSource) -> {
            h_2 listener = new h_2(taskSource, new b0_2(this, key, callback, aCallback));
            request.l(o());

            client.n0(request, holder, listener);
        };

        return g(com.google.android.gms.common.api.internal.n_2.<v3.q_2, b_2>a()
                .b(registrar).d(key).e(holder).c(presumedKey).a());
    }

    public i4.i_2<Void> requestLocationUpdates(LocationRequest request, b_2 callback, Looper looper) {
        // No second callback is passed, and the number is forwarded unchanged as presumedKey.
        return requestUpdatesInternal(v3.s_2.g(null, request), callback, looper, null,2436);
    }

    /**
     * Pass the same callback instance given to requestLocationUpdates; lookup uses that object and
     * the shared tag.
     */
    public i4.i_2<Void> removeLocationUpdates(b_2 callback) {
        return com.google.android.gms.common.api.internal.t_2.c(h(com.google.android.gms.common.api.internal.j_2.b(callback,
                b_2.class.getSimpleName())));
    }
}
