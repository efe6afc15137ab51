/*
 * Maps a generic JSON reply through Gson by the serialized names.
 */
package com.lorrorel.user.models

import com.google.gson.annotations.SerializedName

class ResponseGeneric {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("error_code")
    var errorCode: String? = null

    @SerializedName("error_message")
    var errorMessage: String? = null
        /**
         * Callers can only read it; Gson writes the backing field.
         */
        private set

    @SerializedName("success")
    var isSuccess = false
}
