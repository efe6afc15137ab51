/*
 * Entry point in the fragment component; Hilt_VerifyPasswordFragment casts its component to this
 * type and calls its single method to fill the fragment's fields.
 */
package com.lorrorel.user.home.account.verifyPassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = VerifyPasswordFragment.class)
@GeneratedEntryPoint
public interface VerifyPasswordFragment_GeneratedInjector {
    void injectVerifyPasswordFragment(VerifyPasswordFragment fragment);
}
