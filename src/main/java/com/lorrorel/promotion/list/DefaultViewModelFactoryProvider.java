/*
 * Returns the activity's default ViewModelProvider.Factory when invoked; PromoListActivity's
 * ViewModelLazy calls it on first access to the view model, so the factory is looked up lazily.
 */
package com.lorrorel.promotion.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
