/*
 * Injects VoiceActivity's members once, triggered by a context-available listener registered in
 * the constructor; inject casts this object to GeneratedComponentManagerHolder to reach its
 * component.
 */
package com.lorrorel.communication.call;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_VoiceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new Hilt_VoiceActivity$1(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so any later call, from the listener or elsewhere, skips injection.
      injected = true;
      ((VoiceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectVoiceActivity((VoiceActivity) UnsafeCasts.<VoiceActivity>unsafeCast(this));
    }
  }
}
