/*
 * Loads cached service types from preferences into the model's serviceData list.
 */
package com.lorrorel.user.viewmodel

import com.lorrorel.user.models.Service

import java.util.concurrent.Callable

class ServiceTypesCallable(private val model: HomeViewModel) : Callable<Result<MutableList<Service>>> {
    override fun call(): Result<MutableList<Service>> {
        // The TypeToken subclass keeps the List<Service> generic type, which Gson needs to build
        // Service elements.
        val type = ServiceTypeToken().type
        // Parse failure, null or an empty list leaves serviceData untouched, keeping its previous
        // contents.
        kotlin.runCatching {
            model.gson.fromJson<List<Service>?>(model.preferenceHelper.serviceTypes, type)
        }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { serviceTypes ->
            // Update the service data in the view model
            model.serviceData.apply {
                clear()
                addAll(serviceTypes)
            }
        }
        // Always succeeds and returns the model's own list instance, not a copy.
        return Result.success(model.serviceData)
    }
}
