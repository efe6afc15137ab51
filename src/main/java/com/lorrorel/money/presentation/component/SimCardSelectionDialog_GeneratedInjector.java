/*
 * Declares the entry point, installed in FragmentComponent, that
 * Hilt_SimCardSelectionDialog.inject casts the fragment's component to and calls to inject a
 * SimCardSelectionDialog.
 */
package com.lorrorel.money.presentation.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        FragmentComponent.class
)
@OriginatingElement(
        topLevelClass = SimCardSelectionDialog.class
)
@GeneratedEntryPoint
public interface SimCardSelectionDialog_GeneratedInjector {
    /**
     * Receives the dialog instance after inject has set its injected flag, so it is called at most
     * once per fragment.
     */
    void injectSimCardSelectionDialog(SimCardSelectionDialog simCardSelectionDialog);
}
