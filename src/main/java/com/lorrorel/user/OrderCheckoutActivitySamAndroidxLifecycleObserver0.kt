/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each onChanged value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function compare
 * equal, which lets removeObserver match them.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OrderCheckoutActivitySamAndroidxLifecycleObserver0(
    private val function: (Any?) -> Unit,
) : FunctionAdapter, Observer<Any?> {

    override val functionDelegate: Function<*> get() = this.function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
