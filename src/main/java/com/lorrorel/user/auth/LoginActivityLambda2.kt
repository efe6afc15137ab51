/*
 * Carries one untyped target and implements three callback interfaces. The player listener event
 * reads playback parameters from a playback info. The task continuation wraps a success
 * continuation. The fragment result listener navigates from the login activity. The target's type
 * must match the method that is used, or the cast throws ClassCastException.
 */
package com.lorrorel.user.auth

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.PlaybackInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.user.R

class LoginActivityLambda2(val target: Any) : ListenerSet.Event<Player.Listener>, Continuation<Any?, Any?>, FragmentResultListener {

    override fun invoke(listener: Player.Listener) {
        // Called once per listener in the set, and each one receives the same playback parameters.
        listener.onPlaybackParametersChanged((this.target as PlaybackInfo).playbackParameters)
    }

    /**
     * Feeds the task's result to the success continuation only when the task succeeded. A failure
     * turns into a failed Task carrying the same exception, and any other outcome turns into a
     * cancelled Task. The continuation therefore never sees a failed or cancelled input.
     */
    override fun then(task: Task<Any?>): Any? {
        val successContinuation = this.target as SuccessContinuation<Any?, Any?>
        if (task.isSuccessful) {
            return successContinuation.then(task.result)
        }
        if (task.exception != null) {
            return Tasks.forException<Any?>(task.exception!!)
        }
        return Tasks.forCanceled<Any?>()
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val loginActivity = this.target as LoginActivity
        // Ignores the request key and the bundle and opens the KYC opt-in destination with the
        // shared navigation options.
        loginActivity.navigationController.navigate(R.id.navigation_kyc_opt_in, null, lorrorelNavOptions)
    }
}
