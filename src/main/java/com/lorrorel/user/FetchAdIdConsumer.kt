/*
 * Passes each advertising ID it receives, empty ones included, to
 * preferenceHelper.putAdvertisingId.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Consumer

class FetchAdIdConsumer(private val activity: BaseAppCompatActivity) : Consumer<String> {
    override fun accept(adId: String) {
        activity.preferenceHelper.putAdvertisingId(adId)
    }
}
