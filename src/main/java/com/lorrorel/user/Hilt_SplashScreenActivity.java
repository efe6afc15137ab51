/*
 * Injects a SplashScreenActivity's dependencies as soon as its context is available. A listener
 * registered in the constructor calls inject, which fetches the activity's component and passes
 * the activity to injectSplashScreenActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreenActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_SplashScreenActivity() {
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
      // Because the flag is set before the injector call, later calls to inject do nothing, even
      // when the first one failed.
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SplashScreenActivity>unsafeCast(this)).generatedComponent()).injectSplashScreenActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(this));
    }
  }
}
