/*
 * Declares the entry point, installed in Hilt's activity component, through which the activity
 * base class passes a NotificationCenterActivity to the component to have its fields set.
 */
package com.lorrorel.notification.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationCenterActivity_GeneratedInjector {
    void injectNotificationCenterActivity(NotificationCenterActivity unsafeCast);
}
