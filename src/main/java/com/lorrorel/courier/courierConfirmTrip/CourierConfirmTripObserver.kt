/*
 * Observer that forwards each value to a wrapped one-argument function. It is equal to any
 * Observer that is also a FunctionAdapter wrapping an equal function, so a fresh wrapper around
 * the same function matches an already registered one.
 */
package com.lorrorel.courier.courierConfirmTrip

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class CourierConfirmTripObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * The hash follows the delegate, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
