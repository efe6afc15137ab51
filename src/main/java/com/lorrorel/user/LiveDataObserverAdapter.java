/*
 * Wraps a one-argument function object so that it satisfies both implemented interfaces. Each
 * value passed to a() goes straight to the function, and b() hands back that same function.
 */
package com.lorrorel.user;

public final class LiveDataObserverAdapter implements androidx.lifecycle.i0_2, fy.g_2 {
    public final ey.l_2 function;

    public LiveDataObserverAdapter(ey.l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final qx.d_2<?> b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        // Only objects implementing both interfaces can match. For those, the comparison is
        // delegated to fy.m_2.c on the two wrapped functions, and hashCode stays consistent with
        // it by using the function's hash.
        if ((other instanceof androidx.lifecycle.i0_2) && (other instanceof fy.g_2)) {
            equal = fy.m_2.c(this.function, ((fy.g_2) other).b());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
