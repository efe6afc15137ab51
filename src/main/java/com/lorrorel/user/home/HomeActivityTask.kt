/*
 * Runs one of four actions chosen by classId against a reference cast to the matching type.
 * Branches 1 and 2 return a value, and the others return Unit.
 */
package com.lorrorel.user.home

import androidx.fragment.app.Fragment
import com.stripe.android.core.utils.StatusBarCompat
import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl

class HomeActivityTask(private val activityRef: Any, private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                (activityRef as HomeActivity).requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
                Unit
            }

            1 -> (activityRef as FlowColumnOverflowScopeImpl).state.itemShown

            // requireActivity throws if the fragment is not attached to an activity.
            2 -> StatusBarCompat.color((activityRef as Fragment).requireActivity())

            else -> {
                (activityRef as Function0<*>).invoke()
                Unit
            }
        }
    }


}
