/*
 * Wraps a Function1 as a lifecycle Observer, so each value delivered to onChanged goes straight to
 * that function. Equality and hashing follow the wrapped function rather than the adapter object.
 */
package com.lorrorel.courier.addressSelection;

import androidx.lifecycle.Observer;

import e00.Function;

import r00.Function1;

import s00.FunctionAdapter;
import s00.Intrinsics;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function){
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter. Anything else,
        // including null, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.c(function, ((FunctionAdapter)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null function makes this throw NullPointerException, and onChanged fails the same way.
        return function.hashCode();
    }
}
