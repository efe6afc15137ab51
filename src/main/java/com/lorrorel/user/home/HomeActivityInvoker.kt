/*
 * Runs one of four unrelated actions chosen by classId, casting the two untyped constructor
 * arguments to the types that action needs. A mismatched id and argument pair fails with
 * ClassCastException when invoke runs. Actions run only for their side effects return Unit.
 */
package com.lorrorel.user.home

import android.widget.Toast
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.work.impl.WorkDatabase
import com.lorrorel.core.utils.AppLog
import com.lorrorel.transport.models.ChangePaymentModeResponse
import com.lorrorel.transport.onGoingTrip.ongoingTrip.TripFragment

class HomeActivityInvoker(private val classId: Int, private val activityOne: Any, private val activityTwo: Any) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                val activity = activityOne as HomeActivity
                val error = activityTwo as Throwable
                // The error is logged first. The view model then turns it into a message, which is
                // shown as a short toast.
                AppLog.handleException(activity.TAG, error)
                activity.homeViewModel.parseError(error) { message ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                Unit
            }

            // Builds a Compose DrawerState from an initial value and a callback that decides
            // whether a state change is allowed.
            1 -> DrawerState(activityOne as DrawerValue, activityTwo as (DrawerValue) -> Boolean)

            // Applies the function to the database and returns its result unchanged.
            2 -> (activityOne as Function1<WorkDatabase, Any>).invoke(activityTwo as WorkDatabase)

            else -> {
                (activityOne as TripFragment).goToChoosePaymentModeActivity((activityTwo as ChangePaymentModeResponse).cardId)
                // Any classId other than 0, 1 or 2 lands here.
                Unit
            }
        }
    }

}
