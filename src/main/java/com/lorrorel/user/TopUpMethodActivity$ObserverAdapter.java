/*
 * Adapts a one-argument Kotlin function to a LiveData Observer: each onChanged value is passed
 * straight to the wrapped function. Equality and hash code follow the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package com.lorrorel.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpMethodActivity$ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public TopUpMethodActivity$ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Equal only to another Observer that is also a FunctionAdapter and wraps an equal
        // function; any other object, including null, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.function, delegate);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
