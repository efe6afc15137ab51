/*
 * Holds vehicle details that Gson reads from JSON under the keys in each @SerializedName
 * annotation, and formats make, model and plate into one display line.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("model")
    val carModel: String? = null,
    @SerializedName("plate_no")
    val carNumber: String? = null,
    @SerializedName("make")
    val make: String? = null
) {
    /**
     * Nulls become empty strings but both separators stay, so make "X", a null model and plate
     * "12" give "X  - 12".
     */
    fun getVehicleModelAndNumber(): String {
        return StringBuilder().let {
            it.append(make ?: "")
            it.append(" ")
            it.append(carModel ?: "")
            it.append(" - ")
            it.append(carNumber ?: "")
            it.toString()
        }
    }
}
