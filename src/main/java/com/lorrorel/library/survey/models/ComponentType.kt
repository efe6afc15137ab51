/*
 * Models the three kinds of survey component as one sealed hierarchy, so a when over ComponentType
 * can cover every case without an else branch.
 */
package com.lorrorel.library.survey.models

sealed class ComponentType {

    /**
     * Both depending fields default to null when the caller does not pass them.
     */
    data class SurveyItem(
        val questionId: Int,
        val question: String,
        val description: String,
        val optionsType: Options,
        val optionsValue: OptionType,
        val dependingQuestionId: Int? = null,
        val dependingResponseValue: List<String>? = null
    ) : ComponentType()

    data class Covers(
        val image: String?,
        val title: String?,
        val description: String?,
        val buttonText: String?,
        val coverType: CoverType
    ) : ComponentType()

    data class ThankYou(
        val message: String
    ) : ComponentType()
}
