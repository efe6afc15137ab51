/*
 * Declares the one injection method the fragment component exposes;
 * Hilt_NoInternetConnectionDialog.inject() casts its component to this type and calls it with
 * itself.
 */
package com.lorrorel.core.components;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NoInternetConnectionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoInternetConnectionDialog_GeneratedInjector {
    void injectNoInternetConnectionDialog(NoInternetConnectionDialog noInternetConnectionDialog);
}
