/*
 * Equality and hashing go through the wrapped function, so two wrappers of the same function count
 * as one observer.
 */
package com.lorrorel.address.addressSelection

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Adapter to convert lambda to Observer with FunctionAdapter
class ObserverAdapter<T>(
    private val function: Function1<T, Unit>
    ) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Another Observer matches only if it is also a FunctionAdapter and both delegate to equal
     * functions.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
