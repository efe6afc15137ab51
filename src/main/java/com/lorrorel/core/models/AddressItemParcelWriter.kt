/*
 * Implements three unrelated callback interfaces. As a Compose colour-space double function it
 * returns its input unchanged, and as a ConstraintLayout interpolator it uses the "decelerate"
 * easing. As a Facebook feature-manager callback it turns on redacted events only when the feature
 * is enabled. A static helper writes a boolean to a Parcel as two ints.
 */
package com.lorrorel.core.models

import android.os.Parcel
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.internal.FeatureManager

class AddressItemParcelWriter : DoubleFunction, Interpolator,
    FeatureManager.Callback {

    override fun getInterpolation(fraction: Float): Float {
        // The easing is looked up by name on every call.
        return Easing.getInterpolator("decelerate").get(fraction).toFloat()
    }

    override fun invoke(value: Double): Double {
        return value
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            RedactedEventsManager.enable()
        }
    }

    companion object {
        // Writes the presence flag followed by the boolean as an int
        @JvmStatic
        fun writeBoolean(parcel: Parcel, flag: Int, value: Boolean) {
            parcel.writeInt(flag)
            // A reader must read the flag int before the value int, in this order.
            parcel.writeInt(if (value) 1 else 0)
        }
    }
}
