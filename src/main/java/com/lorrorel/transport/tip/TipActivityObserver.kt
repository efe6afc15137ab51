/*
 * Adapts a plain function into a LiveData Observer that calls the function with each value.
 * Equality and hashing go through the wrapped function, so two adapters around the same function
 * compare equal and hash alike.
 */
package com.lorrorel.transport.tip

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TipActivityObserver<A> : Observer<A>, FunctionAdapter {
    private val function: Function1<A, *>

    constructor(function: Function1<A, *>) {
        this.function = function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        } else {
            return false
        }

    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(p0: A) {
        this.function.invoke(p0)
    }

    override val functionDelegate: Function<*>
        get() = this.function

}
