/*
 * Wraps a Kotlin function as a LiveData observer, so each changed value is passed straight to that
 * function.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ProductsListObserverAdapter<T>(
    val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    /**
     * Equality compares only the wrapped functions, so two adapters around the same function are
     * equal. hashCode uses the same delegate to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
