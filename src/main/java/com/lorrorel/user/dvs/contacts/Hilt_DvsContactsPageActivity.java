/*
 * Base class for DvsContactsPageActivity that runs its field injection once a context is
 * available. It does this by casting itself to a component holder and passing itself to that
 * component's generated injector.
 */
package com.lorrorel.user.dvs.contacts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DvsContactsPageActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_DvsContactsPageActivity() {
    // Registered in the constructor, so injection is tied to the moment the context becomes
    // available rather than to a later lifecycle call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public void inject() {
    // The flag makes inject() run its body only once, so a repeat call does not inject the fields
    // a second time.
    if (!injected) {
      injected = true;
      ((DvsContactsPageActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDvsContactsPageActivity(UnsafeCasts.<DvsContactsPageActivity>unsafeCast(this));
    }
  }
}
