/*
 * Entry point on the activity component. Hilt_HomeActivity casts the component to this interface
 * and calls its single method to fill a HomeActivity's fields.
 */
package com.lorrorel.user.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HomeActivity_GeneratedInjector {

    void injectHomeActivity(HomeActivity homeActivity);
}
