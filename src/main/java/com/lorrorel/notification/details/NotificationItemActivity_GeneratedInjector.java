/*
 * Declares the entry point that Hilt_NotificationItemActivity casts the component to in order to
 * inject the activity. It is installed in ActivityComponent, so activity-level bindings are
 * available to it.
 */
package com.lorrorel.notification.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = NotificationItemActivity.class)
public interface NotificationItemActivity_GeneratedInjector {
    void injectNotificationItemActivity(NotificationItemActivity notificationItemActivity);
}
