/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value to it. Equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.lorrorel.money.presentation.validateAmount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ValidateAmountFragmentObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        this@ValidateAmountFragmentObserver.function.invoke(value)
    }

}
