/*
 * Open Gson base class for server responses, holding the success flag and error details that
 * subclasses such as AppVisualsResponse inherit.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("success")
    var isSuccess: Boolean = false

    @SerializedName("metadata")
    var metadata: ErrorMetaData? = null
        /**
         * Gson fills this by reflection; other code can read it but not assign it.
         */
        private set

    @SerializedName("error_code")
    var errorCode: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("intention_id")
    var intentionId: String? = null
        private set

    @SerializedName("error_message")
    var errorMessage: String? = null

    /** Wrong PIN entries so far, on a PIN check's answer. */
    @SerializedName("invalid_pin_count")
    var invalidPinCount: Int? = null
}
