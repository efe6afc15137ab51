/*
 * Models the home screen response as sections, a header and a footer. The derived sections list
 * merges in the footer and marks advantages according to the profile's level.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class GowinHomeResponse(
    @SerializedName("sections")
    val gowinSections: ArrayList<GowinSection>? = null,
    @SerializedName("header")
    val header: Header? = null,
    @SerializedName("footer")
    val footer: Footer? = null
) : BaseResponse() {
    // Adds the footer section when no transactions section exists and marks advantages below the user's level as passed
    val sections: ArrayList<GowinSection>
        get() {
            // When sections were deserialized, this is that same list, so the added footer and the
            // passed flags stay on the response.
            val gowinSessionData = gowinSections ?: arrayListOf()
            val gowinSession = footer?.convertToGowinSection()
            gowinSession?.let { gs ->
                if (gowinSessionData.none { it.type == SectionType.TRANSACTIONS }) {
                    gowinSessionData.add(gs)
                }
            }
            // A missing header, profile or level counts as 0. With level 3, advantages at 1, 3 and
            // 5 mark only level 1, and a null advantage level counts as 0, so it is also marked.
            val currentLevel = header?.gowinProfile?.gowinLevel?.level ?: 0
            gowinSessionData.firstOrNull { it.type == SectionType.GOWIN_ADVANTAGES }?.advantages?.filter { a -> (a.gowinLevel ?: 0) < currentLevel }?.forEach {
                it.hasGowinLevelPassed = true
            }
            return gowinSessionData
        }
}
