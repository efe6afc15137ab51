/*
 * Declares the one method through which Hilt's fragment component injects the fields of a
 * GowinBenefitsFragment, cast to this type by the fragment's base class.
 */
package com.lorrorel.gowin.benefits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GowinBenefitsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GowinBenefitsFragment_GeneratedInjector {
  void injectGowinBenefitsFragment(GowinBenefitsFragment gowinBenefitsFragment);
}
