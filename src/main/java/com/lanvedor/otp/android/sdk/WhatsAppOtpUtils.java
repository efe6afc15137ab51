/*
 * Switches a component class of the calling app on or off through the package manager, passing
 * DONT_KILL_APP so the change does not stop the running process.
 */
package com.lanvedor.otp.android.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class WhatsAppOtpUtils {

    /**
     * Change the component state to ENABLED
     */
    public void enableComponent(@NonNull final Context context, @NonNull Class<?> activity) {
        // The name joins the context's package with the class, so the setting targets that class
        // in the context's own package.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, activity),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    /**
     * Change the component state to DISABLED
     */
    public void disableComponent(@NonNull final Context context, @NonNull Class<?> activity) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, activity),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }

}
