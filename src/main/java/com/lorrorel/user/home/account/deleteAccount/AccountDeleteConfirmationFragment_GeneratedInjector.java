/*
 * Entry point that the fragment-scoped Hilt component implements, so the confirmation fragment's
 * base class can cast that component to this type and pass itself in to have its fields filled.
 */
package com.lorrorel.user.home.account.deleteAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDeleteConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDeleteConfirmationFragment_GeneratedInjector {
  void injectAccountDeleteConfirmationFragment(
      AccountDeleteConfirmationFragment accountDeleteConfirmationFragment);
}
