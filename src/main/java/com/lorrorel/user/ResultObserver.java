/*
 * Adapts a one-argument function to a LiveData Observer and passes each changed value straight to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same handler
 * count as the same observer.
 */
package com.lorrorel.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ResultObserver(ResultHandler resultHandler) {
        this.function = resultHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        // Only other function-backed observers can be equal to this one.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
