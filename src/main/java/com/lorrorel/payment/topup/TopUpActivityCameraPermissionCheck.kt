/*
 * Returns the context's camera permission check result as an int,
 * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, rather than a boolean.
 */
package com.lorrorel.payment.topup

import android.content.Context

public object TopUpActivityCameraPermissionCheck {
  @JvmStatic
  public fun isEnabledSafe(context: Context): Int {
    return context.checkSelfPermission("android.permission.CAMERA")
  }
}
