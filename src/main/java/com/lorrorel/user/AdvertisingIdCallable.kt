/*
 * Fetches the advertising ID as a Callable and turns a null ID into an empty string. The lookup
 * blocks, so it has to run off the main thread.
 */
package com.lorrorel.user

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Callable

class AdvertisingIdCallable(private val activity: BaseAppCompatActivity) : Callable<String> {
    override fun call(): String {
        val adId: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(activity)
        return adId.id.orEmpty()
    }
}
