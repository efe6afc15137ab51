/*
 * Entry point installed in the fragment component, whose one method receives a
 * ContactSupportBottomSheet so the component can set its injected members.
 */
package com.lorrorel.money.presentation.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ContactSupportBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ContactSupportBottomSheet_GeneratedInjector {
   void injectContactSupportBottomSheet(ContactSupportBottomSheet instance);
}
