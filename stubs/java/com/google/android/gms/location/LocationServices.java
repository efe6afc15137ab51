// Stand-in: Google Play services' location entry (play-services-location's LocationServices), whose fused provider
// and settings check need the Play services host, which is not here. This class takes the library's place on the
// class path; its clients answer from the device's own LocationManager. Only the members the app calls.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new DeviceLocationClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new DeviceLocationClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new DeviceLocationClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new DeviceLocationClient(activity);
    }
}
