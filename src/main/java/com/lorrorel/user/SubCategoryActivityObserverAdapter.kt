/*
 * Adapts a plain function to a LiveData Observer and forwards each change to it; two adapters are
 * equal when they wrap the same function, and the hash code follows that function.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class SubCategoryActivityObserverAdapter
    (private val function: (Any?) -> Any?) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == (other as FunctionAdapter).functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
