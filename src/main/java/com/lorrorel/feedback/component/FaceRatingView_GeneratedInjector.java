/*
 * Declares the Hilt entry point, installed in the view component, whose single method supplies a
 * FaceRatingView instance with its injected dependencies.
 */
package com.lorrorel.feedback.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection for hilt.
@OriginatingElement(
    topLevelClass = FaceRatingView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FaceRatingView_GeneratedInjector {
  void injectFaceRatingView(FaceRatingView faceRatingView);
}
