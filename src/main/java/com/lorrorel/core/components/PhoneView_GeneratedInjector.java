/*
 * Entry point on ViewComponent that fills PhoneView's injected members when the component
 * implementing it is given a PhoneView.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhoneView.class)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface PhoneView_GeneratedInjector {
  void injectPhoneView(PhoneView phoneView);
}
