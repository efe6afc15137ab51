/*
 * Entry point installed in the activity component; Hilt_VoiceActivity casts its component to this
 * interface to inject the members of VoiceActivity.
 */
package com.lorrorel.communication.call;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoiceActivity_GeneratedInjector {
  void injectVoiceActivity(VoiceActivity voiceActivity);
}
