/*
 * Wraps the quick-reply response's list of Reason items and turns it into plain reply strings.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Reason

data class QuickRepliesResponse(
    @SerializedName("data") val data: ArrayList<Reason>? = ArrayList()
) : BaseResponse() {
    /**
     * Returns a fresh list in the order of data; null data gives an empty list, and entries whose
     * reason is null or empty are dropped.
     */
    fun getQuickReplies(): ArrayList<String> {
        val quickReplies = ArrayList<String>()
        data?.let { reason ->
            reason
                .filter { reason -> reason.reason?.isNotEmpty() == true }
                .forEach { reason -> quickReplies.add(reason.reason ?: "") }
        }
        return quickReplies
    }
}
