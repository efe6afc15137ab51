/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each changed value to that
 * function.
 */
package com.lorrorel.user.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that delegates to a function; equality is based on the wrapped function.
class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can match, so a plain Observer
        // wrapping the same lambda compares unequal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    /**
     * The hash follows the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
