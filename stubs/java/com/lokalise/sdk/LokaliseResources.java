// A stand-in for the Lokalise SDK's resources (over-the-air translations), not served here: it reads the app's own strings.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseResources {
    private final Context context;

    public LokaliseResources(Context context) {
        this.context = context;
    }

    /** The app's string under that resource name, in the current locale; null when the app has none. */
    public String getStringByKey(String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getResources().getString(id);
    }
}
