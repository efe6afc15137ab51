/*
 * Base class of DvsCheckoutActivity that triggers its field injection once the activity has a
 * context. The constructor registers a listener that calls inject(). inject() asks the activity
 * for its Hilt component and casts that component to DvsCheckoutActivity_GeneratedInjector. It
 * then passes the activity in, and the injector fills its fields.
 */
package com.lorrorel.user.dvs.checkoutPage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DvsCheckoutActivity extends BaseAppCompatActivity {
  /**
   * Guards inject() so that its body runs at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_DvsCheckoutActivity() {
    // ComponentActivity dispatches context-available listeners inside its onCreate, so the fields
    // are set before subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // A repeated call, from the listener or from a subclass, returns without resolving or
    // overwriting the fields again.
    if (!injected) {
      injected = true;
      ((DvsCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDvsCheckoutActivity(UnsafeCasts.<DvsCheckoutActivity>unsafeCast(this));
    }
  }
}
