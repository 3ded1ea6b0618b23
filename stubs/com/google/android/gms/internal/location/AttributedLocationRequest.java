/*
 * Stand-in (stubs/): the location service's request wrapper. No served package has it without a
 * Google Play services app; this one holds the app's LocationRequest and the caller's attribution tag.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

public final class AttributedLocationRequest {
    private final LocationRequest request;
    private String attributionTag;

    private AttributedLocationRequest(String attributionTag, LocationRequest request) {
        this.attributionTag = attributionTag;
        this.request = request;
    }

    public static AttributedLocationRequest create(String attributionTag, LocationRequest request) {
        return new AttributedLocationRequest(attributionTag, request);
    }

    public void setAttributionTag(String attributionTag) {
        this.attributionTag = attributionTag;
    }

    LocationRequest request() {
        return request;
    }
}
