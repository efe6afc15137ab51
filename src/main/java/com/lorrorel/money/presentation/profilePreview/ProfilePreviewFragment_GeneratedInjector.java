/*
 * Entry point in the fragment component: Hilt_ProfilePreviewFragment.inject() casts its component
 * to this interface and calls the single method to fill the fragment's fields.
 */
package com.lorrorel.money.presentation.profilePreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfilePreviewFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfilePreviewFragment_GeneratedInjector {
  void injectProfilePreviewFragment(ProfilePreviewFragment profilePreviewFragment);
}
