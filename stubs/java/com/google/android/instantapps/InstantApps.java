// A stand-in for Play services' instant apps check, not served here, which the card provider's client calls.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {}

    /** The app runs installed, never as an instant app. */
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
