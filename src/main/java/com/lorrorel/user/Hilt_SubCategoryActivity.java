/*
 * Injects a SubCategoryActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject, and inject gets the activity's component and hands the
 * activity to injectSubCategoryActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCategoryActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_SubCategoryActivity() {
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
      // The flag is set ahead of injection, so inject runs the injector at most once, with no
      // retry after a failure.
      injected = true;
      ((SubCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_SubCategoryActivity>unsafeCast(this)).generatedComponent()).injectSubCategoryActivity(UnsafeCasts.<SubCategoryActivity>unsafeCast(this));
    }
  }
}
