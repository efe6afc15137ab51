/*
 * The role of capture depends on the callback. On failure it must be a LoginFragment, which shows
 * the exception's text. As a continuation it must be a topic String, which is queued as a topic
 * operation.
 */
package com.lorrorel.user.auth.login

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.TopicOperation
import com.google.firebase.messaging.TopicsSubscriber

class LoginFragmentExternalSyntheticLambda14(val capture: Any) :
    SuccessContinuation<TopicsSubscriber, Void>, OnFailureListener {

    override fun onFailure(e: Exception) {
        val fragment = capture as LoginFragment
        // The text falls back from the localized message to the plain message, then to an empty
        // string.
        fragment.loginViewModel.showErrorMsg(e.localizedMessage ?: e.message ?: "")
    }

    override fun then(result: TopicsSubscriber?): Task<Void> {
        val topic = capture as String
        // The !! throws NullPointerException if the previous task produced null.
        val subscriber = result!!
        // "S" schedules a subscribe operation for the topic
        val task = subscriber.scheduleTopicOperation(TopicOperation("S", topic))
        subscriber.startTopicsSyncIfNecessary()
        // Sync starts before the scheduled task is returned, so the chain's result is that task.
        return task
    }
}
