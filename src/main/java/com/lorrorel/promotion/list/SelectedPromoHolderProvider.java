/*
 * Lazily creates and returns the PromoSelectionHolder kept in that class's static instance field,
 * so every caller shares one holder; PromoListActivity reaches it through LazyKt.lazy.
 */
package com.lorrorel.promotion.list;

import promodata.PromoSelectionHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedPromoHolderProvider extends Lambda implements Function0 {

    public static final SelectedPromoHolderProvider INSTANCE = new SelectedPromoHolderProvider(0);

    public SelectedPromoHolderProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // The outer check skips locking once the holder exists; the inner check, under the class
        // lock, stops two threads that both saw null from each creating a holder.
        if (PromoSelectionHolder.instance == null) {
            synchronized (PromoSelectionHolder.class) {
                if (PromoSelectionHolder.instance == null) {
                    PromoSelectionHolder.instance = new PromoSelectionHolder();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        PromoSelectionHolder promoSelectionHolder = PromoSelectionHolder.instance;
        Intrinsics.checkNotNull(promoSelectionHolder);
        return promoSelectionHolder;
    }

}
