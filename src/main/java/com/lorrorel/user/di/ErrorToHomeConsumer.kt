/*
 * On a stream error, goes home without link data, leaving loading state untouched and ignoring the
 * error.
 */
package com.lorrorel.user.di

import com.lorrorel.user.BaseAppCompatActivity

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorToHomeConsumer(private val activity: BaseAppCompatActivity) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        DeepLinkModule.goToHomeWithoutLinkDataActivity(activity)
    }

}
