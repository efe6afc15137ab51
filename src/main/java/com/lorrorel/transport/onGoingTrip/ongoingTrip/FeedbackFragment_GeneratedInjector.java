/*
 * Declares the entry point through which the fragment-scoped component injects a FeedbackFragment.
 * Hilt_FeedbackFragment.inject casts the fragment's component to this interface and calls it.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
