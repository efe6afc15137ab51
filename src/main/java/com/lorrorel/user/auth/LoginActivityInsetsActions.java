/*
 * A two-argument function over a view and its insets, whose classId picks the padding rule. Id 0
 * sets only the top padding to the insets' top, as the toolbar lambda in LoginActivity does; any
 * other id also sets the bottom padding to the insets' bottom. In both cases the left and right
 * padding are kept.
 */
package com.lorrorel.user.auth;

import android.view.View;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginActivityInsetsActions implements Function2 {
    public final int classId;

    public LoginActivityInsetsActions(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0: {
                View view = (View) first;
                Insets insets = (Insets) second;
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
                return Unit.INSTANCE;
            }
            default: {
                View view2 = (View) first;
                Insets insets2 = (Insets) second;
                view2.setPadding(view2.getPaddingLeft(), insets2.top, view2.getPaddingRight(), insets2.bottom);
                return Unit.INSTANCE;
            }
        }
    }
}
