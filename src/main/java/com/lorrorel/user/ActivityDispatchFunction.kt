/*
 * Picks one of two actions on the given activity by classId. For example, 0 opens the system
 * developer-options screen through startActivity and returns Unit. Any other value builds a
 * ChallengeActionHandler.Default from the ChallengeActivity's creqData, error reporter, executor
 * factory and shared WORK_CONTEXT. The activity must be the type the chosen branch casts to, or a
 * ClassCastException is thrown.
 */
package com.lorrorel.user

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeActionHandler
import com.stripe.android.stripe3ds2.views.ChallengeActivity

// Runs one of several merged lambdas, chosen by classId.
private class ActivityDispatchFunction(val activity: AppCompatActivity, val classId: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                (activity as BaseAppCompatActivity).startActivity(
                    Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                )
            }
            else -> {
                val activity = activity as ChallengeActivity
                ChallengeActivity.WORK_CONTEXT
                ChallengeActionHandler.Default(
                    activity.viewArgs.creqData, activity.errorReporter, activity.viewArgs.creqExecutorFactory, ChallengeActivity.WORK_CONTEXT)
            }
        }
    }
}
