/*
 * Supplies the label for the button that finishes the survey questions, as a reusable composable
 * lambda held in a singleton.
 */
package com.lorrorel.library.survey.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

internal object ConfirmQuitSurveyDialogContent {
  // Content of the button that finishes the survey questions
  @JvmField
  val finishSurveyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.survey_btn_finish_survey_questions),
      style = TextStyles.medium.copy(
        color = colorResource(id = R.color.green_survey)
      ),
      fontSize = 14.sp
    )
  }
}
