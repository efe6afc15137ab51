/*
 * Wraps a lambda as a LiveData Observer that forwards each value. Equality and hash follow the
 * wrapped function, so two adapters over the same lambda match as one observer.
 */
package com.lorrorel.dispatcher.addressSelection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DispatcherTransportAddressSelectionActivityObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value) // Invoke the lambda
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
