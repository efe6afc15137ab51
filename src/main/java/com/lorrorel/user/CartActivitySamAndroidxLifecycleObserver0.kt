/*
 * Adapts a Kotlin function into a lifecycle Observer and passes every changed value to that
 * function. Equality and hash both come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CartActivitySamAndroidxLifecycleObserver0(function1: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    @JvmField
    val function: Function1<Any?, Any?> = function1

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter with an equal delegate is equal;
        // anything else gives false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
