package com.lorrorel.intercity.data.models

import com.google.gson.annotations.SerializedName

/**
 * The intercity home page: its routes, banners and whether another page follows.
 */
data class IntercityHomeSections(
    @SerializedName("body")
    val body: Body? = null
) {
    data class Body(
        @SerializedName("routes")
        val routeList: List<Route>? = null,
        @SerializedName("banners")
        val banners: Banner? = null,
        @SerializedName("pagination")
        val pagination: Pagination? = null
    )

    data class Pagination(
        @SerializedName("has_more")
        val hasMore: Boolean? = false
    )
}
