/*
 * On a stream error, hides loading and, unless the activity is a MerchantDetailsActivity, goes
 * home without link data; the error is ignored.
 */
package com.lorrorel.user.di

import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.MerchantDetailsActivity

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorWithHomeFallbackConsumer(
    private val activity: BaseAppCompatActivity
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        activity.hideLoading()
        if (activity !is MerchantDetailsActivity) {
            DeepLinkModule.goToHomeWithoutLinkDataActivity(activity)
        }
    }
}
