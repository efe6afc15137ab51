/*
 * Gives a Lifecycle a lazily created, cached coroutine scope and a flow of its events, both
 * running on the main immediate dispatcher.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
            // If another thread installed a scope first, compareAndSet fails and the loop returns
            // that scope instead; only the winning caller runs register.
            if (internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }

val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() = callbackFlow {
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        addObserver(observer)
        // Removing the observer when the collector cancels stops the Lifecycle from holding on to
        // it.
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)
