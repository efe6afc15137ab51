/*
 * Entry point in the fragment component: inject() in Hilt_UpdateEmailFragment casts the component
 * to this interface and calls its single method to fill the fragment's fields.
 */
package com.lorrorel.user.home.account.updateEmail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UpdateEmailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UpdateEmailFragment_GeneratedInjector {
  void injectUpdateEmailFragment(UpdateEmailFragment updateEmailFragment);
}
