/*
 * Base class for CardManagementActivity that starts field injection once the activity has a
 * context. Its constructor registers a listener whose callback calls inject().
 */
package com.lorrorel.payment.card;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardManagementActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CardManagementActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so later calls return at once and fields are filled only
    // once per activity instance.
    if (!injected) {
      injected = true;
      ((CardManagementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCardManagementActivity(UnsafeCasts.<CardManagementActivity>unsafeCast(this));
    }
  }
}
