/*
 * Casts its single argument to m_2 and returns what RxResponseUtils.parse makes of it; loadFees
 * uses the shared instance as the mapper for its fee request.
 */
package com.lorrorel.user.viewmodel;

import ey.l_2;

import fy.n_2;

import jw.m_2;

import uj.RxResponseUtils;

/**
 * Passes the fees stream through the shared response handling.
 */
public final class ResponseParser extends n_2 implements l_2 {

    public static final ResponseParser instance = new ResponseParser();

    @Override
    public final Object invoke(Object obj) {
        m_2 stream = (m_2) obj;
        return RxResponseUtils.parse(stream);
    }

    public ResponseParser() {
        super(1);
    }
}
