/*
 * Stand-in (stubs/): the location service's looper helper. No served package has it without a
 * Google Play services app; this one gives the given looper, or the current thread's.
 */
package v3;

import android.os.Looper;

public final class y_2 {
    private y_2() {
    }

    public static Looper a(Looper looper) {
        return looper != null ? looper : Looper.myLooper();
    }
}
