/*
 * Hilt entry point installed in the fragment component. Casting that component to this interface
 * gives the fragment base class a method that fills the fragment's injected fields.
 */
package com.lorrorel.user.auth.validateEmail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidateEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValidateEmailFragment_GeneratedInjector {
  void injectValidateEmailFragment(ValidateEmailFragment validateEmailFragment);
}
