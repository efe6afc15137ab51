/*
 * Base activity that injects ChatActivity's fields once its context becomes available. It casts
 * itself to a component holder and passes itself to the activity injector.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChatActivity() {
    super();
    addOnContextAvailableListener(new Hilt_ChatActivity$1(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first so that repeat calls return early, even if injection throws.
      injected = true;

      ChatActivity_GeneratedInjector injector = ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());

      injector.injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
    }
  }
}
