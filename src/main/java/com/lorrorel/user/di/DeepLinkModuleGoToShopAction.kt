/*
 * A deferred action that stores an activity, an optional link and a source, and passes all three
 * unchanged to DeepLinkModule.goToShopActivity each time it is invoked.
 */
package com.lorrorel.user.di

import com.lorrorel.user.BaseAppCompatActivity

class DeepLinkModuleGoToShopAction(
    @get:JvmName("getActivity")
    val activity: BaseAppCompatActivity,
    @get:JvmName("getLink")
    val link: String?,
    @get:JvmName("getSource")
    val source: Int,
) : `kotlin`.jvm.functions.`Function0`<Unit> {
    override operator fun invoke() {
         DeepLinkModule.goToShopActivity(activity, link, source)
    }

}
