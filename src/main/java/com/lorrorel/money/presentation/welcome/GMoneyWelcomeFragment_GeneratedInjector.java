package com.lorrorel.money.presentation.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt EntryPoint that Hilt's base Fragment uses to perform field injection for this
 * type. It is generated to have the same package as and be associated with {@link
 * GMoneyWelcomeFragment}.
 */
@OriginatingElement(
    topLevelClass = GMoneyWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GMoneyWelcomeFragment_GeneratedInjector {
  /**
   * Hilt's base fragment casts the fragment component to this interface and calls this once per
   * instance to fill its injected fields.
   */
  void injectGMoneyWelcomeFragment(GMoneyWelcomeFragment GMoneyWelcomeFragment);
}
