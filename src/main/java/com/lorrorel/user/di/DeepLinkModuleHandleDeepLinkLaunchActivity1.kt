/*
 * An Intent callback with an empty body: each call discards the Intent.
 */
package com.lorrorel.user.di

import android.content.Intent

object DeepLinkModuleHandleDeepLinkLaunchActivity1 :
    `kotlin`.jvm.functions.`Function1`<Intent, Unit> {
    override operator fun invoke(p1: Intent) = Unit
}
