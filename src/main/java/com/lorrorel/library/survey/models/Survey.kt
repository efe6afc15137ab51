/*
 * Groups the survey items with optional covers and conclusion components, either of which may be
 * null.
 */
package com.lorrorel.library.survey.models

data class Survey(
    val covers: ComponentType.Covers?,
    val items: List<ComponentType.SurveyItem>,
    val conclusion: ComponentType.Covers?
)
