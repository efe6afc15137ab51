/*
 * Declares the entry point through which the fragment's component injects a TokenListFragment;
 * Hilt_TokenListFragment.inject casts the component to this interface and calls its one method.
 */
package com.lorrorel.money.presentation.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TokenListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TokenListFragment_GeneratedInjector {
  void injectTokenListFragment(TokenListFragment tokenListFragment);
}
