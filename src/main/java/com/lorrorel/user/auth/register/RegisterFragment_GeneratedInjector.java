/*
 * Declares the injection method that the fragment's component implements;
 * Hilt_RegisterFragment.inject() casts its component to this interface and calls it.
 */
package com.lorrorel.user.auth.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry-point for {@link RegisterFragment}. */
@OriginatingElement(
        topLevelClass = RegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
