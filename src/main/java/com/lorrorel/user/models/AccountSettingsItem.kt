/*
 * Describes one account settings entry: a label, an action code from AccountSettingsAction and a
 * drawable resource id. Gson reads it from JSON, and it is Parcelable.
 */
package com.lorrorel.user.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AccountSettingsItem(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("action")
    @AccountSettingsAction
    val action: String? = AccountSettingsAction.NONE,
    @SerializedName("icon")
    @DrawableRes
    val icon: Int = 0
) : Parcelable
