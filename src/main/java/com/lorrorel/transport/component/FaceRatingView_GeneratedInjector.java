/*
 * Entry point installed in the view component. Through it, Hilt injects the fields of a
 * FaceRatingView once the component is cast to this interface.
 */
package com.lorrorel.transport.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaceRatingView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FaceRatingView_GeneratedInjector {
  void injectFaceRatingView(FaceRatingView faceRatingView);
}
