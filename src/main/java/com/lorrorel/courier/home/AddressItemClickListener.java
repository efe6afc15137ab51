/*
 * Adapts a one-argument Kotlin function into the address callback: the CourierAddress is cast,
 * null-checked and passed to CourierHomeActivity.showAddressChoiceDialog, which opens the choice
 * dialog.
 */
package com.lorrorel.courier.home;

import addressbook.CourierAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressItemClickListener extends Lambda implements Function1 {
    public final CourierHomeActivity activity;

    @Override
    public final Object invoke(Object o) {
        CourierAddress item = (CourierAddress) o;
        Intrinsics.checkNotNullParameter(item, "item");
        activity.showAddressChoiceDialog(item);
        return Unit.INSTANCE;
    }

    public AddressItemClickListener(CourierHomeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
