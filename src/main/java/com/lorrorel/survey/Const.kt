/*
 * Holds string keys for survey parameters and the value for the sent survey status.
 */
package com.lorrorel.survey

object Const {
    object Params {
        const val SURVEY_RESPONSE_ID = "survey_response_id"
        const val SURVEY_RESULTS = "survey_results"
    }

    object SurveyStatus {
        const val SENT = "sent"
    }
}
