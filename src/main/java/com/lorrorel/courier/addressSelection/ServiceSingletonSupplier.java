/*
 * A shared Function0 that returns the result of d_2.e() on each invoke. The result is typed only
 * as Object, so callers must cast it.
 */
package com.lorrorel.courier.addressSelection;

import pi.d_2;

import r00.Function0;

import s00.Lambda;

public final class ServiceSingletonSupplier extends Lambda implements Function0<Object> {
    public static final ServiceSingletonSupplier instance = new ServiceSingletonSupplier(0);

    @Override //r00.Function0
    public final Object invoke() {
        return d_2.e();
    }

    public ServiceSingletonSupplier(int i) {
        super(i);
    }
}
