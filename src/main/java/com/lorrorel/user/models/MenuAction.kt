/*
 * Limits menu action strings to the six listed constants through a string-def annotation, so lint
 * flags other values.
 */
package com.lorrorel.user.models

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(
    value = [
        MenuAction.MENU,
        MenuAction.LOGOUT,
        MenuAction.MENU_SUPPORT,
        MenuAction.PROFILE,
        MenuAction.NONE,
        MenuAction.WALLET
    ]
)
/**
 * With source retention, the annotation is dropped at compile time and has no runtime effect.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MenuAction {
    companion object {
        const val MENU: String = "menu"
        const val PROFILE: String = "profile"
        const val WALLET: String = "wallet"
        const val LOGOUT: String = "logout"
        const val MENU_SUPPORT: String = "menu_support"
        const val NONE: String = "none"
    }
}
