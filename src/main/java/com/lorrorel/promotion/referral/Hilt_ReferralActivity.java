/*
 * Injects a ReferralActivity's dependencies once, when the activity first gets a context. The
 * constructor registers a listener that calls inject(). inject() fetches the component from the
 * holder and passes the activity to it.
 */
package com.lorrorel.promotion.referral;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralActivity
    extends BaseActivity {

  public boolean injected = false;

  public Hilt_ReferralActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so a second context callback or a direct call to
    // inject() does nothing. The casts throw ClassCastException unless this is a ReferralActivity
    // that is a GeneratedComponentManagerHolder whose component implements the injector interface.
    if (!injected) {
      injected = true;
      ((ReferralActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReferralActivity(UnsafeCasts.<ReferralActivity>unsafeCast(this));
    }
  }
}
