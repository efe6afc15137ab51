/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and forwards each onChanged value
 * to it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal. onChanged casts the function to accept Any?, so a value of the wrong
 * type fails inside the function with ClassCastException.
 */
package com.lorrorel.address.saveAddress

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = this.function

    override fun equals(obj: Any?): Boolean {
        if (!(obj is androidx.lifecycle.Observer<*>) || !(obj is FunctionAdapter)) {
            return false
        }
        return this.functionDelegate == (obj as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        (this.function as Function1<Any?, Unit>).invoke(t)
    }
}
