package com.lorrorel.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opening another app of the family. */
object PackageUtils {

    /**
     * The intent that opens [packageName]: its launcher screen when it is installed, else its page
     * in the store. [configure] adds what the opened app should read (extras).
     */
    fun openGoogleApp(context: Context, packageName: String, configure: (Intent) -> Unit = {}): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        configure(intent)
        return intent
    }
}
