/*
 * Gson-mapped named group of services with an id.
 */
package com.lorrorel.user.models.homeServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.Service

/**
 * isHighlighted has no SerializedName, so Gson fills it only from a JSON key spelled isHighlighted
 * and otherwise leaves it false.
 */
data class ServiceGroup(
    @SerializedName("group_name") val groupName: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("services") val services: List<Service>? = null,
    val isHighlighted: Boolean = false
)
