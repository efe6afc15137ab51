/*
 * Pairs a question id with an answer of any type, and both may be null.
 */
package com.lorrorel.library.survey.models

data class ItemResponse(val questionId: Int?, val answerValue: Any? = null)
