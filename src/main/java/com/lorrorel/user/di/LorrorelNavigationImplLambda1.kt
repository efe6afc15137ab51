/*
 * Two untyped captured values are reinterpreted per callback: the listener event casts them to an
 * event time and a command set, and the task listener casts them to a ReviewManager and a
 * LorrorelNavigationImpl. Which callback is valid depends on how the instance was built, because
 * neither checks types first.
 */
package com.lorrorel.user.di

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.lorrorel.core.utils.AppLog

/**
 * Shared callback holding two captured values. As a listener event it forwards
 * available-command changes; as a task listener it launches the in-app review flow.
 */
class LorrorelNavigationImplLambda1(
    val first: Any?,
    val second: Any?
) : ListenerSet.Event<AnalyticsListener>, OnCompleteListener<ReviewInfo> {

    override fun invoke(listener: AnalyticsListener) {
        // Both casts throw ClassCastException if this instance was built with the review-manager
        // pair.
        val eventTime = first as AnalyticsListener.EventTime
        val commands = second as Player.Commands
        listener.onAvailableCommandsChanged(eventTime, commands)
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val reviewManager = first as ReviewManager
        val lorrorelNavigationImpl = second as LorrorelNavigationImpl
        // task.result is read only on success, since reading it from a failed task throws; on
        // failure no review is shown and the exception is only logged.
        if (task.isSuccessful) {
            val result: ReviewInfo = task.result
            val reviewFlow = reviewManager.launchReviewFlow(lorrorelNavigationImpl.activity, result)
            reviewFlow.addOnCompleteListener(LorrorelNavigationImplReviewCompleteListener())
            return
        }
        AppLog.handleException("LorrorelNavigationImpl", task.exception)
    }
}
