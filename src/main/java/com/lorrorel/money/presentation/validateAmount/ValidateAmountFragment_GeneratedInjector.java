/*
 * Declares the entry point that the fragment component implements; inject() in the fragment base
 * casts the component to it to fill the fragment's fields.
 */
package com.lorrorel.money.presentation.validateAmount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ValidateAmountFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ValidateAmountFragment_GeneratedInjector {
   void injectValidateAmountFragment(ValidateAmountFragment validateAmountFragment);
}
