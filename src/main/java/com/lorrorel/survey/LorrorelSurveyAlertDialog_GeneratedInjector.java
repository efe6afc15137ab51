package com.lorrorel.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LorrorelSurveyAlertDialog.class)
@GeneratedEntryPoint
@SuppressWarnings("CanIgnoreReturnValueSuggester")
public interface LorrorelSurveyAlertDialog_GeneratedInjector {
  /**
   * Called from Hilt_LorrorelSurveyAlertDialog.inject during attach to fill the dialog's fields from
   * the fragment component.
   */
  void injectLorrorelSurveyAlertDialog(LorrorelSurveyAlertDialog lorrorelSurveyAlertDialog);
}
