/*
 * Base for DvsTransactionDetailsActivity that injects its dependencies once the activity's context
 * becomes available. The constructor registers a listener that calls inject, and the injected flag
 * turns every later inject call into a no-op.
 */
package com.lorrorel.user.dvs.transactionDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DvsTransactionDetailsActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_DvsTransactionDetailsActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so even if that call throws, later inject calls
      // skip injection.
      injected = true;
      ((DvsTransactionDetailsActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectDvsTransactionDetailsActivity(UnsafeCasts.<DvsTransactionDetailsActivity>unsafeCast(this));
    }
  }
}
