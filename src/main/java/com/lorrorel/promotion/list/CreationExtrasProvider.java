/*
 * Supplies the activity's default CreationExtras to ViewModelLazy, which calls invoke only when
 * the view model is first created, so the extras are read at that point rather than at
 * construction.
 */
package com.lorrorel.promotion.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
