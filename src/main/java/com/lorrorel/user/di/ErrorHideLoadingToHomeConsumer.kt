/*
 * On a stream error, hides the activity's loading indicator, then goes home without link data; the
 * error is ignored.
 */
package com.lorrorel.user.di

import com.lorrorel.user.BaseAppCompatActivity

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorHideLoadingToHomeConsumer(
    private val activity: BaseAppCompatActivity
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        activity.hideLoading()
        DeepLinkModule.goToHomeWithoutLinkDataActivity(activity)
    }
}
