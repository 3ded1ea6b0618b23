/*
 * Stand-in (stubs/): the location service's request wrapper. No served package has it without a
 * Google Play services app; this one holds the app's LocationRequest and the caller's attribution tag.
 */
package v3;

import com.google.android.gms.location.LocationRequest;

public final class s_2 {
    private final LocationRequest request;
    private String attributionTag;

    private s_2(String attributionTag, LocationRequest request) {
        this.attributionTag = attributionTag;
        this.request = request;
    }

    public static s_2 g(String attributionTag, LocationRequest request) {
        return new s_2(attributionTag, request);
    }

    public void l(String attributionTag) {
        this.attributionTag = attributionTag;
    }

    LocationRequest request() {
        return request;
    }
}
