/*
 * Wraps a lambda as a LiveData Observer that hands each new value to it. Equality and hash follow
 * the wrapped function, so two adapters around the same lambda compare equal.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ProductDetailsObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            (this.functionDelegate == other.functionDelegate)

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*> = function
}
