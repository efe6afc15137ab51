/*
 * Wraps a one-argument function as a LiveData Observer, with equality and hash taken from the
 * wrapped function, so two adapters around the same function compare equal.
 */
package com.lorrorel.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<*, *>) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, *>).invoke(value);
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate;
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode();
    }

    override val functionDelegate: Function<*>
        get() = function;
}
