package kotlinx.coroutines.channels

import kotlin.BuilderInference
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus

/**
 * Launches a new coroutine to produce a stream of values by iterating over this [ReceiveChannel]
 * and returns a [BroadcastChannel] that can be subscribed to with [BroadcastChannel.openSubscription].
 *
 * This is a shortcut for the following code:
 *
 * ```
 * broadcast {
 *     for (message in this@broadcast) {
 *         send(message)
 *     }
 * }
 * ```
 **/
@ObsoleteCoroutinesApi
@Deprecated(
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR)
@Suppress("DEPRECATION_ERROR")
public fun <E> ReceiveChannel<E>.broadcast(
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY
): BroadcastChannel<E> {
    // Runs on GlobalScope with the unconfined dispatcher, so the producer belongs to no caller's
    // job and resumes on whichever thread resumes it.
    val scope = GlobalScope + Dispatchers.Unconfined
    val channel = this
    // Exceptions are ignored here; onCompletion passes them on to the source channel
    return (scope + CoroutineExceptionHandler { _, _ -> }).broadcast(
        capacity = capacity,
        start = start,
        onCompletion = { cause -> channel.cancelConsumed(cause) }
    ) {
        // The loop suspends until each element arrives and ends when the source closes, which
        // completes the broadcast.
        for (e in channel) {
            send(e)
        }
    }
}

/**
 * Launches a new coroutine to produce a stream of values by sending them to a broadcast channel
 * that is created by the coroutine. The resulting [BroadcastChannel] can then have multiple subscribers
 * using [BroadcastChannel.openSubscription] function. Each subscriber (identified by a returned receive
 * [Channel]) will receive elements sent to this broadcast channel.
 *
 * The channel is shared -- single coroutine sends to many subscribers.
 * [onCompletion], when given, is invoked when the coroutine completes.
 */
@ObsoleteCoroutinesApi
@Deprecated(
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR)
public fun <E> CoroutineScope.broadcast(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 1,
    start: CoroutineStart = CoroutineStart.LAZY,
    onCompletion: CompletionHandler? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): BroadcastChannel<E> {
    // Combines the scope's context with context, as the other coroutine builders do.
    val newContext = newCoroutineContext(context)
    val channel = BroadcastChannel<E>(capacity)
    // A lazy start keeps the block in the coroutine so it can run later; any other start mode
    // creates a coroutine that is already active.
    val coroutine = if (start.isLazy)
        LazyBroadcastCoroutine(newContext, channel, block) else
        BroadcastCoroutine(newContext, channel, active = true)
    // The handler is registered before start, so it also sees a coroutine that completes or fails
    // while an undispatched start is still running.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
