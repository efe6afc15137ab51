/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same function count as the same
 * observer when one is looked up or removed.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class MerchantsListActivityObserverAdapter(val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Observers that are not FunctionAdapters are never equal to this one.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
