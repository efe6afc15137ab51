/*
 * Wraps a function object as a LiveData observer and forwards each value to it. Equality and hash
 * follow the wrapped function, so two wrappers around the same function match when observers are
 * removed.
 */
package com.lorrorel.money.presentation.kycForm

import androidx.lifecycle.Observer
import com.lorrorel.user.ProductDetailsActivityLambda7
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class KycFormFragmentObserver(private val function: ProductDetailsActivityLambda7) :
    Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(p0: Any?) {
        function(p0)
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
