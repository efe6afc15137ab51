/*
 * Consumer for the promo field subscription in PromoListActivity that only checks each String is
 * non-null and does nothing more; the Object overload casts first.
 */
package com.lorrorel.promotion.list;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextConsumer<T> implements dz.e_2 {
        public static final SearchTextConsumer INSTANCE = new SearchTextConsumer<>();

        public final void accept(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public final void accept(Object o) {
            accept((String) o);
        }
    }
