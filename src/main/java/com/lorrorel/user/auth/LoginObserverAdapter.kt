/*
 * Turns a Kotlin lambda into a LiveData Observer that passes each changed value to it.
 */
package com.lorrorel.user.auth

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LoginObserverAdapter<T>(
    private val function: (T) -> Unit,
) : androidx.lifecycle.Observer<T>,
    FunctionAdapter {

    override val functionDelegate: Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*>
            && other is FunctionAdapter
            && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
