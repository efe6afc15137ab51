/*
 * Sends analytics events to Firebase and mirrors all but screen views to TikTok, converting each
 * bundle value to a string according to its key. Both screenViewAnalytics methods build a bundle
 * and go through logEvent, so they reach Firebase only. setUserId pushes one non-empty id to
 * Firebase, TikTok and Sentry together.
 */
package com.lorrorel.user.di

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.user.utils.FirebaseAnalyticHelper
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject

/**
 * [FirebaseAnalyticsAdapterImp] handle event between app to tiktok and lorrorel firebase
 *
 * @property firebaseAnalytics its lorrorel firebase that used for get event between app
 */
class FirebaseAnalyticsAdapterImp @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    @ApplicationContext context: Context
) : FirebaseAnalyticsAdapter {

    override fun logEvent(name: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(name, bundle)

        // Screen view events, including those built by both screenViewAnalytics methods, stop here
        // and are sent to Firebase only.
        if (name != FirebaseAnalytics.Event.SCREEN_VIEW) {
            val ttEventBuilder: TTBaseEvent.Builder = TTBaseEvent.newBuilder(name)
            // Each key is read with the getter for its expected type. If the stored type differs,
            // Bundle returns that getter's default, so a quantity stored as an Int is read by
            // getLong as 0 and sent as "0".
            bundle.keySet().forEach { keyItem ->
                when (keyItem) {
                    "is_round_trip" -> {
                        ttEventBuilder.addProperty(keyItem, bundle.getBoolean(keyItem).toString())
                    }
                    FirebaseAnalytics.Param.QUANTITY -> {
                        ttEventBuilder.addProperty(keyItem, bundle.getLong(keyItem).toString())
                    }
                    FirebaseAnalytics.Param.SHIPPING -> {
                        ttEventBuilder.addProperty(keyItem, bundle.getDouble(keyItem).toString())
                    }
                    "merchant_count" -> {
                        ttEventBuilder.addProperty(keyItem, bundle.getInt(keyItem).toString())
                    }
                    // Item lists are not forwarded to TikTok
                    FirebaseAnalytics.Param.ITEMS -> Unit
                    FirebaseAnalytics.Param.PRICE -> {
                            ttEventBuilder.addProperty(keyItem, bundle.getDouble(keyItem).toString())
                        }
                    FirebaseAnalytics.Param.VALUE -> {
                        ttEventBuilder.addProperty(keyItem, bundle.getDouble(keyItem).toString())
                    }
                    else -> {
                        // Keys not listed above are read as strings, so a non-string value reaches
                        // TikTok as null.
                        ttEventBuilder.addProperty(keyItem, bundle.getString(keyItem))
                    }
                }
            }
            val event: TTBaseEvent = ttEventBuilder.build()
            logTTEvent(event)
        }
    }

    override fun logTTEvent(ttEvent: TTBaseEvent) {
        TikTokBusinessSdk.trackTTEvent(ttEvent)
    }

    override fun screenViewAnalytics(activity: ComponentActivity) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, FirebaseAnalyticHelper.getScreenNameByActivity(activity))
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun setUserId(userId: String?) {
        // A null or empty id is ignored, leaving whatever id each of the three services already
        // holds.
        userId?.run {
            if (isNotEmpty()) {
                firebaseAnalytics.setUserId(this)
                // Only the id is passed to TikTok; the other identify arguments are null.
                TikTokBusinessSdk.identify(this, null, null, null)
                val user = User()
                user.id = this
                Sentry.setUser(user)
            }
        }
    }

    override fun screenViewAnalytics(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, FirebaseAnalyticHelper.getScreenNameByFragments(fragment))
        // Unlike the activity version, this one also records the fragment's simple class name as
        // the screen class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.java.simpleName)
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
