/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value to it.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SplashScreenActivityObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: kotlin.Function<*>
        get() = function
}
