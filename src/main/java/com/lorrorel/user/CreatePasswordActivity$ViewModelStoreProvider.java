/*
 * Returns the activity's ViewModelStore as a no-argument function for the ViewModelLazy in
 * CreatePasswordActivity, so the view model is kept in that store and fetched from it again on
 * later requests. Each invoke reads the store and checks it is non-null.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePasswordActivity$ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreatePasswordActivity$ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
