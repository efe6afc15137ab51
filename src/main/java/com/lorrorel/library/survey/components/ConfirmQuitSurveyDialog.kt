/*
 * Shows a Material 3 alert dialog whose title and buttons take their text from the survey's string
 * resources. The caller decides when it is shown and reacts through the two callbacks.
 */
package com.lorrorel.library.survey.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrorel.library.core.designsystem.TextStyles
import com.lorrorel.library.survey.R

/** Asks whether to leave the survey: quit, or go back to finish its questions. */
@Composable
fun ConfirmQuitSurveyDialog(onConfirmQuit: () -> Unit, onCancelQuit: () -> Unit) {
    // Tapping outside or pressing back calls onCancelQuit, the same as the dismiss button, so only
    // the confirm button leads to onConfirmQuit.
    AlertDialog(
        onDismissRequest = onCancelQuit,
        title = { Text(stringResource(R.string.survey_title_do_you_want_to_leave_survey), style = TextStyles.bold) },
        confirmButton = { TextButton(onClick = onConfirmQuit) { Text(stringResource(R.string.survey_survey_btn_quit), style = TextStyles.medium) } },
        dismissButton = { TextButton(onClick = onCancelQuit, content = ConfirmQuitSurveyDialogContent.finishSurveyButtonContent) },
    )
}
