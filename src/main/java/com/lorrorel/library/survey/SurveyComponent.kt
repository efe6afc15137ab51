/*
 * Runs a survey inside a modal bottom sheet by walking a step index through a flat list: an
 * optional cover, the survey items, an optional conclusion and a closing thank-you screen.
 * SurveyComponent owns the step and decides which of two sheets is visible. It passes the current
 * step to SurveyComponentContent, which renders one component and reports progress back through
 * onSetStep. Answers are appended to the caller's surveyResponse list as items are continued, and
 * that same list is what onSubmit or onCancel receives.
 */
package com.lorrorel.library.survey

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrorel.library.survey.components.ConfirmQuitSurveyDialog
import com.lorrorel.library.survey.components.FinishSurveyComponent
import com.lorrorel.library.survey.components.IntroductionComponent
import com.lorrorel.library.survey.components.SurveyItemComponent
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.CoverType
import com.lorrorel.library.survey.models.ItemResponse
import com.lorrorel.library.survey.models.Survey
import java.util.ArrayList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveyComponent(
    survey: Survey,
    surveyResponse: ArrayList<ItemResponse>,
    onSubmit: (List<ItemResponse>) -> Unit,
    onCancel: (List<ItemResponse>?) -> Unit,
    dismiss: () -> Unit
) {

    // showSurvey and showQuitConfirm are always flipped together, so at most one of the two sheets
    // is composed at a time; the step lives here rather than in a sheet, so it survives the swap.
    var showSurvey by remember { mutableStateOf(true) }
    // Both sheets share this state; skipping and refusing PartiallyExpanded keeps a sheet either
    // fully expanded or hidden.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded }
    )
    // Index into components, starting at the cover when survey.covers is set and at the first item
    // otherwise; it only moves through onSetStep.
    var step by remember { mutableIntStateOf(0) }
    // Rebuilt on every recomposition in the same order, so a given step keeps pointing at the same
    // entry; the thank-you entry is appended last, so the list is never empty.
    val components = buildList {
        survey.covers?.let { add(it) }
        addAll(survey.items)
        survey.conclusion?.let { add(it) }
        add(ComponentType.ThankYou(stringResource(R.string.survey_title_thank_you_for_survey)))
    }

    // Quit confirmation sheet
    var showQuitConfirm by remember { mutableStateOf(false) }

    if (showSurvey) {
        ModalBottomSheet(
            containerColor = Color.White,
            onDismissRequest = dismiss,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetState = bottomSheetState,
            dragHandle = null,
        ) {
            // openQuitSuccess swaps this sheet for the quit confirmation instead of cancelling
            // directly.
            SurveyComponentContent(
                survey = survey,
                components = components,
                step = step,
                onCancel = onCancel,
                surveyResponse = surveyResponse,
                onSubmit = onSubmit,
                openQuitSuccess = { showSurvey = false; showQuitConfirm = true },
                onSetStep = { step = it },
            )
        }
    }

    // Asks the user to confirm leaving the survey; quitting cancels with no responses
    if (showQuitConfirm) {
        ModalBottomSheet(
            containerColor = Color.White,
            onDismissRequest = dismiss,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            sheetState = bottomSheetState,
        ) {
            // onCancelQuit undoes the swap made by openQuitSuccess, so the survey reappears at its
            // unchanged step.
            ConfirmQuitSurveyDialog(
                onConfirmQuit = { onCancel(null) },
                onCancelQuit = { showQuitConfirm = false; showSurvey = true },
            )
        }
    }
}

/**
 * Renders only components[step], so step must be a valid index; it never changes step itself but
 * calls onSetStep with step + 1, and the parent's recomposition then shows the next entry.
 */
@Composable
private fun ColumnScope.SurveyComponentContent(
    survey: Survey,
    components: List<ComponentType>,
    step: Int,
    onCancel: (List<ItemResponse>?) -> Unit,
    surveyResponse: ArrayList<ItemResponse>,
    onSubmit: (List<ItemResponse>) -> Unit,
    openQuitSuccess: () -> Unit,
    onSetStep: (Int) -> Unit
) {
    // Local copy that the callbacks increment before reporting it; each recomposition starts again
    // from the parent's step.
    var step1 = step
    val onSetStep1 = onSetStep
    when (val component = components[step1]) {
        is ComponentType.Covers -> {
            IntroductionComponent(
                cover = component,
                onDismiss = {
                    when (component.coverType) {
                        // Closing the conclusion cover cancels but still hands over the answers
                        // collected so far, unlike the quit confirmation.
                        CoverType.CONCLUSION -> onCancel(
                            surveyResponse
                        )

                        CoverType.INTRODUCTION -> openQuitSuccess()
                    }
                },
                onNext = {
                    when (component.coverType) {
                        // Continuing past the conclusion submits without moving the step.
                        CoverType.CONCLUSION -> onSubmit(surveyResponse)
                        CoverType.INTRODUCTION -> {
                            if (step1 < components.lastIndex) {
                                step1++
                                onSetStep1(step1)
                            } else {
                                onSubmit(surveyResponse)
                            }
                        }
                    }
                }
            )
        }

        is ComponentType.SurveyItem -> {
            // First recorded answer to the question this item depends on, or null when no answer
            // has that id.
            val targetResponse =
                surveyResponse.find { it.questionId == component.dependingQuestionId }?.answerValue
            // Non-map answers are compared by toString, e.g. an answer 3 matches a
            // dependingResponseValue containing "3".
            val shouldDisplayChild = when (targetResponse) {
                is Map<*, *> -> {
                    // Multi-select answers map options to selected flags, and the casts require
                    // String keys and Boolean values; e.g. {"a" to true, "b" to false} shows the
                    // item for ["a"] and hides it for ["b"].
                    targetResponse.any { entry ->
                        val key = entry.key as String
                        val isActive = entry.value as Boolean
                        isActive && component.dependingResponseValue?.contains(key) == true
                    }
                }

                else -> component.dependingResponseValue?.contains(targetResponse?.toString()) == true
            }

            if (
                (component.dependingQuestionId == null).or(
                    component.dependingQuestionId != null && shouldDisplayChild
                )
            ) {
                // The progress total is one per root question plus one per distinct parent of
                // dependent questions: roots A and B, with C and D depending on A and E on B, give
                // 2 + 2 = 4.
                val parentQuestions = survey.items.filter { it.dependingQuestionId == null }.size
                val dependentQuestions =
                    survey.items.filter { it.dependingQuestionId != null }
                val dependentGroups =
                    dependentQuestions.groupBy { it.dependingQuestionId }
                val totalItems = parentQuestions + dependentGroups.size

                // currentStep is the number of recorded answers plus one, so it counts continued
                // items rather than positions in components; onContinue appends the answer before
                // advancing.
                SurveyItemComponent(
                    item = component,
                    onDismiss = {
                        openQuitSuccess()
                    },
                    onContinue = { questionID, response ->
                        surveyResponse.add(ItemResponse(questionID, response))
                        if (step1 < components.lastIndex) {
                            step1++
                            onSetStep1(step1)
                        } else {
                            onSubmit(surveyResponse)
                        }
                    },
                    currentStep = surveyResponse.size + 1,
                    stepCount = totalItems
                )
            } else {
                // A hidden item draws only a divider and advances during composition, so a run of
                // hidden items is skipped one recomposition at a time.
                HorizontalDivider()
                if (step1 < components.lastIndex) {
                    step1++
                    onSetStep1(step1)
                } else {
                    onSubmit(surveyResponse)
                }
            }
        }

        is ComponentType.ThankYou -> {
            // Closing the thank-you screen submits the collected answers.
            FinishSurveyComponent(
                component,
                onDismiss = { onSubmit(surveyResponse) }
            )
        }
    }
}
