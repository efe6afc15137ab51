/*
 * Adapts an OrdersActivityObserverFunction into a lifecycle Observer that passes each emitted
 * value to the function. equals and hashCode delegate to the wrapped function, so two adapters
 * around the same function count as one observer.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class OrdersActivityObserver(private val function: OrdersActivityObserverFunction) : FunctionAdapter,
    Observer<Any?> {
    /**
     * Only objects that are both Observer and FunctionAdapter can be equal; anything else gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
