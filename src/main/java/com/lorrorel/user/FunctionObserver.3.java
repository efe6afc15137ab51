package com.lorrorel.user;

/**
 * Adapts the wrapped handler to a LiveData observer and forwards each value to it.
 */
public final class FunctionObserver implements androidx.lifecycle.Observer, fy.g_2 {
    public final ey.l_2 function;

    public FunctionObserver(SignUpResultHandler handler) {
        this.function = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final qx.d_2<?> b() {
        return this.function;
    }

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same handler
     * compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof fy.g_2)) {
            return fy.m_2.c(this.function, ((fy.g_2) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
