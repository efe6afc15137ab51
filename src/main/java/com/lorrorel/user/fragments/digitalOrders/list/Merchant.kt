/*
 * Gson-mapped merchant record holding only an optional name.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName

data class Merchant(

    @SerializedName("name")
    val name: String? = null,

)
