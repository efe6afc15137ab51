/*
 * Gson response model whose nested favorite/blacklist record stays null when the
 * "favorite_blacklist_champion_old" key is absent.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class FavBlackListDetailsResponse (
    @SerializedName("favorite_blacklist_champion_old")
    val favoriteBlacklistChampionOld: FavoriteBlacklistChampionOld? = null
): BaseResponse ()
