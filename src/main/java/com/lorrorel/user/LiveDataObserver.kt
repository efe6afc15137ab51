/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T : Any?>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate = function
    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of one function match.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode() = function.hashCode()
}
