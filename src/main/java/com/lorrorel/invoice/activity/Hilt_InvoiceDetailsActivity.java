/*
 * Injects InvoiceDetailsActivity's dependencies once the activity has a context. The constructor
 * registers a listener that calls inject(). inject() then finds the activity's component through
 * the holder cast and passes the activity to the injector interface.
 */
package com.lorrorel.invoice.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InvoiceDetailsActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call to inject() does nothing and fields are
    // assigned only once.
    if (!injected) {
      injected = true;
      ((InvoiceDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvoiceDetailsActivity(UnsafeCasts.<InvoiceDetailsActivity>unsafeCast(this));
    }
  }
}
