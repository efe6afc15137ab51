/*
 * Holds one advantage that Gson parses from snake_case JSON keys, along with optional
 * level-progress fields. Every field is nullable or has a default, so missing keys leave null or
 * false. Only hasGowinLevelPassed is mutable, and it is set after parsing.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

data class Advantage(
    @SerializedName("content")
    val content: ArrayList<String>? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("gowin_level")
    val gowinLevel:Int? = null,
    @SerializedName("is_current_gowin_level")
    val isCurrentGowinLevel:Boolean = false,
    @SerializedName("has_gowin_level_passed")
    var hasGowinLevelPassed:Boolean = false,
    @SerializedName("remaining_xp_for_next_level")
    val remainingXpForNextLevel:String? = null,
){
    /**
     * The flag is a constructor var, so changing it also changes the results of equals and
     * hashCode.
     */
    fun setGowinLevelPassed(hasGowinLevelPassed: Boolean){
        this.hasGowinLevelPassed = hasGowinLevelPassed
    }
}
