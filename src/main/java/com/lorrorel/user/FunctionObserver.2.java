package com.lorrorel.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 handler;
    public FunctionObserver(ReferralResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object value) {
        handler.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return handler;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            Function<?> otherFn = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.handler, otherFn);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.handler.hashCode();
    }
}
