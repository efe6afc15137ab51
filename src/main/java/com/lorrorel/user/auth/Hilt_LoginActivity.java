/*
 * Base for LoginActivity that injects its fields once, when a context first becomes available: the
 * constructor registers a listener that calls inject(), which passes this activity to its
 * component's injector.
 */
package com.lorrorel.user.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_LoginActivity() {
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
    // The flag turns repeated calls into no-ops, so the fields are set only once.
    if (injected) {
      return;
    }
    injected = true;
    ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
  }
}
