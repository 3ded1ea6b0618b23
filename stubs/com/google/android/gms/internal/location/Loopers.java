/*
 * Stand-in (stubs/): the location service's looper helper. No served package has it without a
 * Google Play services app; this one gives the given looper, or the current thread's.
 */
package com.google.android.gms.internal.location;

import android.os.Looper;

public final class Loopers {
    private Loopers() {
    }

    public static Looper orMyLooper(Looper looper) {
        return looper != null ? looper : Looper.myLooper();
    }
}
