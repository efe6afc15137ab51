/*
 * Holds a Gson-read services response and flattens its highlighted services and service groups
 * into one ordered list of groups.
 */
package com.lorrorel.user.models.homeServicesResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.Service

data class ViewAllServicesResponse(
    @SerializedName("highlighted_services")
    val highlightedServices: List<Service>? = null,
    @SerializedName("service_groups")
    val serviceGroups: List<ServiceGroup>? = null,
) : BaseResponse() {
    fun getAllServices(): List<ServiceGroup> {
        return mutableListOf<ServiceGroup>().apply {
            // A leading highlighted group is added only when highlighted services exist. For
            // example, 2 highlighted services and 3 groups give 4 groups, while none give just the
            // 3.
            if (highlightedServices.orEmpty().isNotEmpty()) {
                add(
                    ServiceGroup(
                        isHighlighted = true,
                        services = highlightedServices
                    )
                )
            }
            addAll(serviceGroups.orEmpty())
        }
    }
}
