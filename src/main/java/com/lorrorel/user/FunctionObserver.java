package com.lorrorel.user;

import androidx.lifecycle.Observer;

/**
 * Adapts the wrapped handler to a LiveData observer and forwards each value to it. Equality and hash
 * come from the wrapped function, so two wrappers around the same handler compare equal.
 */
public final class FunctionObserver implements Observer, fy.g_2 {
    public FunctionObserver(VerifyResultHandler function) {
        super();
        this.function = function;
    }

    public FunctionObserver(ReferralResultHandler handler) {
        this.function = handler;
    }

    public FunctionObserver(SignUpResultHandler handler) {
        this.function = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final qx.d_2<?> b() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        if (obj instanceof Observer && obj instanceof fy.g_2) {

            qx.d_2 other = ((fy.g_2)obj).b();

            equals = fy.m_2.c(function, other);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public final ey.l_2 function;
}
