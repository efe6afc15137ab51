/*
 * Returns the activity's default CreationExtras as a no-argument function, which the ViewModelLazy
 * in CreatePasswordActivity calls when it first creates its view model. Each invoke reads the
 * extras from the activity again and checks they are non-null.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePasswordActivity$CreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreatePasswordActivity$CreationExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
      return extras;
   }
}
