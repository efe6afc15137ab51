/*
 * Entry point installed in FragmentComponent that ServiceIntroDialog's injection setup casts its
 * component to, so it can inject the dialog's members.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ServiceIntroDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ServiceIntroDialog_GeneratedInjector {
  void injectServiceIntroDialog(ServiceIntroDialog serviceIntroDialog);
}
