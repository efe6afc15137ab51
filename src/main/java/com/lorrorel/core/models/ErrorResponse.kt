/*
 * Models an error payload, reading code and message from either of two JSON key names, and
 * resolves display text: server message, then code lookup, then a generic string.
 */
package com.lorrorel.core.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.R
import com.lorrorel.core.utils.Utils

data class ErrorResponse(

    @SerializedName(
        "code",
        alternate = ["error_code"]
    )
    val code: String? = null,
    @SerializedName(
        "message",
        alternate = ["error_message"]
    )
    val message: String? = null,
    @SerializedName("metadata") val metadata: ErrorMetaData? = null,
) {
    fun getErrorMessage(context: Context): String {
        var errorMsg = message ?: ""

        if (errorMsg.isEmpty()) {
            // Reached for a null or empty message; a whitespace-only message is kept as is.
            errorMsg = Utils.getErrorMsg(context, code)
        }

        // If still empty, use a generic error message from resources
        if (errorMsg.isEmpty()) {
            errorMsg = context.getString(R.string.something_went_wrong)
        }

        return errorMsg
    }
}
