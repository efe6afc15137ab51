/*
 * Registers a listener in the constructor that injects IntercityHomeActivity through its Hilt
 * component once a context is available. The injected flag stops later notifications from
 * injecting again. The cast assumes the concrete activity also holds a component manager.
 */
package com.lorrorel.intercity.presentation.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IntercityHomeActivity extends BaseActivity {
   public boolean injected = false;

   public Hilt_IntercityHomeActivity() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_IntercityHomeActivity.this.inject();
         }
      });
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((IntercityHomeActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntercityHomeActivity((IntercityHomeActivity)UnsafeCasts.unsafeCast(this));
      }
   }
}
