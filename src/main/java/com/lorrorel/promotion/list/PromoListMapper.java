/*
 * A stateless one-argument function whose shared INSTANCE is the mapping step in
 * PromoListViewModel's request chain: it casts each value to m_2 and returns what
 * ResponseHandler.handle gives for it.
 */
package com.lorrorel.promotion.list;

import ey.Function1;

import fy.Intrinsics;
import fy.Lambda;

import jw.m_2;

import uj.ResponseHandler;

public final class PromoListMapper extends Lambda implements Function1 {
    public static final PromoListMapper INSTANCE = new PromoListMapper();

    public PromoListMapper(){
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        m_2 it = (m_2) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return ResponseHandler.handle(it);
    }
}
