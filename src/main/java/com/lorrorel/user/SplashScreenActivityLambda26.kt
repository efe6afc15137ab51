package com.lorrorel.user

import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.view.StripeActivity

/**
 * Two no-argument lambda bodies on an activity merged into one class; [variant] picks the body.
 */
class SplashScreenActivityLambda26(val activity: AppCompatActivity, val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            // Fine and coarse location are requested in one launch; the result arrives at
            // requestPermission.
            0 -> {
                (activity as SplashScreenActivity).requestPermission.launch(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                )
                Unit
            }
            else -> (activity as StripeActivity).viewBinding.progressBar
        }
    }
}
