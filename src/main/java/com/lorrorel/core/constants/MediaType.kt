/*
 * Parses four fixed content-type strings into OkHttp MediaType values once, on first access to the
 * object. The object shares OkHttp's class name, so the field types are fully qualified.
 */
package com.lorrorel.core.constants

import okhttp3.MediaType.Companion.toMediaType

object MediaType {
    val TYPE_FORM: okhttp3.MediaType = "multipart/form-data".toMediaType()
    val TYPE_IMAGE: okhttp3.MediaType = "placeholder/*".toMediaType()
    val TYPE_TEXT: okhttp3.MediaType = "text/plain".toMediaType()
    val TYPE_JSON: okhttp3.MediaType = "application/json".toMediaType()
}
