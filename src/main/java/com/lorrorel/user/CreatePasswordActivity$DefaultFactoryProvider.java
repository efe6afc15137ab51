/*
 * Returns the activity's default ViewModelProvider.Factory as a no-argument function;
 * CreatePasswordActivity passes it to ViewModelLazy, which calls it when the view model is first
 * requested. Each invoke reads the factory from the activity and checks it is non-null.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePasswordActivity$DefaultFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreatePasswordActivity$DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
