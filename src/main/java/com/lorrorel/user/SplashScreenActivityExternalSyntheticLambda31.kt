/*
 * When invoked with `f$0` true, it finishes the splash activity's task. Otherwise it stores a time
 * one day ahead through putUpdateTime and then continues with checkLoginOrGoToMain.
 */
package com.lorrorel.user

import java.util.Calendar

class `SplashScreenActivity$$ExternalSyntheticLambda31` public constructor(
    val `f$0`: Boolean,
    val `f$1`: SplashScreenActivity
) : Function0<Any?> {
    override fun invoke(): Any? {
        val activity = `f$1`
        if (`f$0`) {
            activity.finishAffinity()
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            activity.preferenceHelper.putUpdateTime(calendar.timeInMillis)
            activity.checkLoginOrGoToMain()
        }
        return Unit
    }
}
