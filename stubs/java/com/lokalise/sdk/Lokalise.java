// A stand-in for the Lokalise SDK (over-the-air translations), not served here: the app's own strings are used.
package com.lokalise.sdk;

import android.content.Context;

public final class Lokalise {
    private Lokalise() {
    }

    /** There is no translation server to register with: the bundled resources are the translations. */
    public static void init(Context context, String sdkToken, String projectId) {
    }

    /** No over-the-air bundle can be had, so the bundled translations stay. */
    public static void updateTranslations() {
    }
}
