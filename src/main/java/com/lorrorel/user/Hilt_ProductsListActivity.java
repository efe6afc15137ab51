/*
 * Injects a ProductsListActivity's dependencies when the activity first has a context. The
 * constructor adds a listener that calls inject, and inject casts the activity's component to the
 * list injector and passes the activity to it.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductsListActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_ProductsListActivity() {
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
      // The flag is raised before injecting, so inject sets the fields at most once and does not
      // retry after an exception.
      injected = true;
      ((ProductsListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProductsListActivity>unsafeCast(this)).generatedComponent()).injectProductsListActivity(UnsafeCasts.<ProductsListActivity>unsafeCast(this));
    }
  }
}
