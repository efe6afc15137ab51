/*
 * Turns a pending survey response into a survey screen and reports the answers back through
 * callbacks. DisplaySurvey reads the first user survey response and maps each question's response
 * type to a library option type. An OPT_IN question, if present, becomes an introduction cover,
 * and a conclusion cover is added when promoReward is set. The assembled Survey goes to
 * SurveyComponent, whose submit and cancel callbacks both pass through goWithSubmitResponse. That
 * method flattens ItemResponse answers into SurveyResult lists, tagged with the response id and a
 * completion flag.
 */
package com.lorrorel.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.lorrorel.library.survey.SurveyComponent
import com.lorrorel.library.survey.models.ComponentType
import com.lorrorel.library.survey.models.CoverType
import com.lorrorel.library.survey.models.ItemResponse
import com.lorrorel.library.survey.models.OptionType
import com.lorrorel.library.survey.models.Options
import com.lorrorel.library.survey.models.Survey
import com.lorrorel.survey.models.PendingSurveyResponse
import com.lorrorel.survey.models.ResponseType
import com.lorrorel.survey.models.SurveyResult

object SurveyBottomSheetDialog {

    @Composable
    fun DisplaySurvey(
        pendingSurvey: PendingSurveyResponse,
        onResponse: (result: List<SurveyResult>, uSrId: String, isCompletionEvent: Boolean) -> Unit,
        onSurveyCancelled: (uSrId: String?) -> Unit,
        onDismiss: () -> Unit
    ) {

        // Only the first entry is used; a null or empty list both give null and lead to the
        // cancellation branch.
        val userSurveyResponse = pendingSurvey.userSurveyResponse?.firstOrNull()

        if (userSurveyResponse != null) {
            val items = mutableListOf<ComponentType.SurveyItem>()

            // A missing id becomes an empty string, which is passed to every callback unchanged.
            val uSrId = userSurveyResponse.id ?: ""

            // Each question yields at most one SurveyItem. OPT_IN and any type without a branch
            // leave optionType null, so they are skipped at the check below.
            userSurveyResponse.surveyResponses?.forEach { surveyResponse ->
                var optionType: OptionType? = null
                // Only the TEXT branch keeps this default; every other branch overwrites it.
                var options = Options.TEXT

                when (surveyResponse.responseType) {
                    ResponseType.TEXT -> {
                        optionType = OptionType.TextComment(
                            surveyResponse.responseCharLimit,
                            hint = stringResource(R.string.survey_hint_answer_the_question),
                        )
                    }
                    ResponseType.STARS_GRADE -> {
                        // The star count equals the number of valid responses: five entries give
                        // five stars, and a null list gives zero.
                        optionType =
                            OptionType.Star(grades = surveyResponse.validSurveyResponses?.size ?: 0)
                        options = Options.STARS
                    }
                    ResponseType.SINGLE_SELECTION_LIST ->
                        {
                            optionType = OptionType.Radio(
                                optionsValue = surveyResponse.validSurveyResponses?.filter { it.isNotEmpty() } ?: emptyList()
                            )
                            options = Options.RADIO
                        }
                    ResponseType.MULTI_SELECTION_LIST ->
                        {
                            optionType = OptionType.CheckBox(
                                optionsValue = surveyResponse.validSurveyResponses?.filter { it.isNotEmpty() } ?: emptyList()
                            )
                            options = Options.CHECKBOX
                        }
                    ResponseType.EMOJI_GRADE ->
                        {
                            optionType = OptionType.Emoji(
                                grades = surveyResponse.validSurveyResponses?.toMutableList()
                            )
                            options = Options.EMOJIE
                        }
                    ResponseType.NUMBER_GRADE ->
                        {
                            val list = surveyResponse.validSurveyResponses
                            // Only the first and last entries are read: ["1","5","10"] gives min
                            // 1f and max 10f. A non-numeric first value gives a null min, and a
                            // non-numeric last value gives max 0f.
                            if (!list.isNullOrEmpty()) {
                                optionType = OptionType.Slide(
                                    min = list.first().toFloatOrNull(),
                                    max = list.last().toFloatOrNull() ?: 0f,
                                )
                            }
                            // With an empty or null list, optionType stays null, so the question
                            // is skipped despite SLIDE being set.
                            options = Options.SLIDE
                        }
                    else -> Unit
                }

                if (optionType != null) {
                    items.add(
                        ComponentType.SurveyItem(
                            questionId = surveyResponse.uniqueId ?: 0,
                            question = surveyResponse.question ?: "",
                            description = surveyResponse.description ?: "",
                            optionsType = options,
                            optionsValue = optionType,
                            dependingQuestionId = surveyResponse.dependOnSurveyQuestion,
                            dependingResponseValue = surveyResponse.dependOnSurveyQuestionResponses
                        )
                    )
                }
            }

            // The first OPT_IN question supplies the intro cover's title and description; with
            // none, covers is null.
            val covers = userSurveyResponse.surveyResponses
                ?.find { it.responseType == ResponseType.OPT_IN }?.let {
                    ComponentType.Covers(
                        image = null,
                        title = it.question,
                        description = it.description ?: "",
                        buttonText = stringResource(R.string.survey_btn_start),
                        coverType = CoverType.INTRODUCTION
                    )
                }

            // The thank-you cover with the promo-code button appears only when promoReward is
            // true.
            val conclusion = if (userSurveyResponse.promoReward) {
                ComponentType.Covers(
                    image = null,
                    title = stringResource(R.string.survey_title_thank_you_to_participate),
                    description = stringResource(R.string.survey_msg_thank_you_to_participate),
                    buttonText = stringResource(R.string.survey_btn_see_promo_code),
                    coverType = CoverType.CONCLUSION
                )
            } else {
                null
            }

            val survey = Survey(
                covers = covers,
                items = items,
                conclusion = conclusion
            )

            val responses = ArrayList<ItemResponse>()

            // Keyed on uSrId and onResponse, the lambda keeps its identity across recompositions
            // unless those change. Submitting always reports a completion event.
            val onValidate: (List<ItemResponse>) -> Unit = remember(uSrId, onResponse) {
                { s -> goWithSubmitResponse(uSrId, s, true, onResponse) }
            }

            // A non-null list sends the partial answers with isCompletionEvent false, while null
            // reports a cancellation with the response id.
            val onPostpone: (List<ItemResponse>?) -> Unit =
                remember(uSrId, onResponse, onSurveyCancelled) {
                    { s ->
                        if (s != null) {
                            goWithSubmitResponse(uSrId, s, false, onResponse)
                        } else {
                            onSurveyCancelled(uSrId)
                        }
                    }
                }

            SurveyComponent(
                survey = survey,
                surveyResponse = responses,
                onSubmit = onValidate,
                onCancel = onPostpone,
                dismiss = remember(onDismiss) { { onDismiss() } }
            )
        } else {
            // Keyed on Unit, the effect runs once while this branch stays composed, so the null
            // cancellation is not repeated on recomposition.
            LaunchedEffect(Unit) {
                onSurveyCancelled(null)
            }
        }
    }

    /**
     * Converts the component's answers into SurveyResult objects and delivers them to the callback
     * together with the id and the completion flag.
     */
    private fun goWithSubmitResponse(
        uSrId: String,
        responses: List<ItemResponse>,
        isCompletionEvent: Boolean,
        callback: (result: List<SurveyResult>, uSrId: String, isCompletionEvent: Boolean) -> Unit
    ) {
        val results: MutableList<SurveyResult> = arrayListOf()
        for (response in responses) {
            val answerValue = response.answerValue
            // Map answers hold option-to-checked pairs: {"A"=true, "B"=false} yields ["A"]. Each
            // value is cast to Boolean, and null keys are removed afterwards.
            if (answerValue is Map<*, *>) {
                // Keep only the keys of checked options
                val questionResponses = answerValue.entries
                    .filter { entry -> entry.value as Boolean }
                    .map { entry -> entry.key }

                results.add(
                    SurveyResult(
                        questionUniqueId = response.questionId,
                        responses = questionResponses.filterNotNull()
                    )
                )
            } else {
                // Any other answer becomes a single-element list, or an empty one for a null answer.
                results.add(
                    SurveyResult(
                        questionUniqueId = response.questionId,
                        responses = listOfNotNull(response.answerValue),
                    )
                )
            }
        }

        // Results with no responses are dropped, such as a null answer or a map with nothing
        // checked, so the callback may receive an empty list.
        callback(
            results.filter { !it.responses.isNullOrEmpty() && it.responses?.firstOrNull() != null },
            uSrId,
            isCompletionEvent
        )
    }
}
