/*
 * Supplies the object that CourierFormActivity's phoneUtilLazy holds, returning pi.d_2.e() when
 * that lazy value is first read.
 */
package com.lorrorel.courier.form;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhoneUtilProvider extends Lambda<pi.d_2> implements Function0<pi.d_2> {
    public static final PhoneUtilProvider INSTANCE = new PhoneUtilProvider();

    public PhoneUtilProvider() {
        super(0);
    }

    @Override
    public final pi.d_2 invoke() {
        return pi.d_2.e();
    }
}
