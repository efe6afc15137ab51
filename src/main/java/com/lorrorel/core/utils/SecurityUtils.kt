package com.lorrorel.core.utils

import android.content.Context
import androidx.biometric.BiometricManager

object SecurityUtils {

    /**
     * The device's answer to a strong-biometric check: 0 when one can be used,
     * 11 (BIOMETRIC_ERROR_NONE_ENROLLED) when none is enrolled, other BiometricManager codes otherwise.
     */
    fun isBiometricAvailable(context: Context): Int =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
}
