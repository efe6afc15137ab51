/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by passing each changed value to
 * that function. Through FunctionAdapter it exposes the wrapped function. Equality and hash code
 * follow that function, so two wrappers around the same function count as one observer.
 */
package com.lorrorel.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EnterPasswordActivity$LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public EnterPasswordActivity$LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Any object that is both an Observer and a FunctionAdapter is equal when its delegate
        // equals this function; any other object gives false. This matches hashCode, which hashes
        // the same function.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
