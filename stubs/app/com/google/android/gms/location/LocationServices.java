/*
 * Stand-in for Google Play services' fused location provider, which needs the Google Play
 * services app that no machine here has. Only the members that the app calls, backed by the
 * device's own android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
