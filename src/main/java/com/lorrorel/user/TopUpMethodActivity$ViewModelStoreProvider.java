/*
 * Supplies the activity's view-model store on demand; passed as the store provider of the
 * activity's lazily created view model, so the view model is scoped to that activity.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopUpMethodActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TopUpMethodActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
