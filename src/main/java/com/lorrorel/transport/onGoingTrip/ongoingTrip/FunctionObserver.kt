/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * it.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Any?>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(obj: Any?) {
        this.function.invoke(obj)
    }

    /**
     * Equality compares only the wrapped functions, so two wrappers around the same function are
     * equal, and hashCode uses the same delegate to stay consistent.
     */
    override fun equals(obj: Any?): Boolean {
        return ((obj is Observer<*>) && (obj is FunctionAdapter)) && (functionDelegate == (obj as FunctionAdapter).functionDelegate)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
