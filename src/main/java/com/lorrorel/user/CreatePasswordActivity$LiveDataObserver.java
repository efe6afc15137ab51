/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged forwards each new value
 * to the function and drops its return value. equals and hashCode both delegate to the wrapped
 * function, so two wrappers around the same function compare equal and hash alike.
 * CreatePasswordActivity uses it to observe its view model's result and status data.
 */
package com.lorrorel.user;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePasswordActivity$LiveDataObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public CreatePasswordActivity$LiveDataObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
