/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_FeedBackBottomSheetDialog's inject casts its component to in order to fill the dialog's
 * injected fields.
 */
package com.lorrorel.feedback.rate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedBackBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedBackBottomSheetDialog_GeneratedInjector {
  void injectFeedBackBottomSheetDialog(FeedBackBottomSheetDialog feedBackBottomSheetDialog);
}
