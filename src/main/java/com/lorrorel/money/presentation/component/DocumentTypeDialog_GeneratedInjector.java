/*
 * Entry point installed in the fragment component, whose single method takes a DocumentTypeDialog
 * so the component can set its injected members.
 */
package com.lorrorel.money.presentation.component;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = DocumentTypeDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DocumentTypeDialog_GeneratedInjector {
   void injectDocumentTypeDialog(DocumentTypeDialog instance);
}
