/*
 * Declares the entry point, installed in Hilt's activity component, that the image activity's base
 * class uses to hand a NotificationImageActivity to the component for field setting.
 */
package com.lorrorel.notification.picture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationImageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationImageActivity_GeneratedInjector {
    void injectNotificationImageActivity(NotificationImageActivity unsafeCast);
}
