/*
 * Sends each event to Firebase Analytics and, for anything but screen views, mirrors it to the
 * TikTok Business SDK by copying the bundle's entries into string properties. Both
 * screenViewAnalytics methods build a screen-name bundle and go through logEvent, so screen views
 * reach Firebase only. setUserId gives both SDKs the same user ID.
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
import javax.inject.Inject

/**
 * Implementation of [FirebaseAnalyticsAdapter].
 */
class FirebaseAnalyticsAdapterImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    @ApplicationContext context: Context
) : FirebaseAnalyticsAdapter {

    override fun logEvent(name: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(name, bundle)
        if (name != FirebaseAnalytics.Event.SCREEN_VIEW) {
            // Handle TikTok event
            val ttEventBuilder: TTBaseEvent.Builder = TTBaseEvent.newBuilder(name)
            // Example: price=12.5 (Double), quantity=2L and merchant_count=3 become properties
            // "12.5", "2" and "3".
            for (key in bundle.keySet()) {
                when (key) {
                    // Bundle typed getters return their default on a type mismatch, so these keys
                    // must hold Doubles; an Int price would be sent as "0.0". Likewise getString
                    // gives null for any non-String value under another key.
                    FirebaseAnalytics.Param.PRICE,
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseAnalytics.Param.SHIPPING,
                    "points",
                    "commission",
                    "amount",
                    "fee" -> ttEventBuilder.addProperty(key, bundle.getDouble(key).toString())

                    // Quantity must be stored as a Long, merchant_count as an Int and
                    // is_round_trip as a Boolean for their values to survive.
                    FirebaseAnalytics.Param.QUANTITY -> ttEventBuilder.addProperty(key, bundle.getLong(key).toString())

                    "merchant_count" -> ttEventBuilder.addProperty(key, bundle.getInt(key).toString())

                    "is_round_trip" -> ttEventBuilder.addProperty(key, bundle.getBoolean(key).toString())

                    //TODO: items
                    FirebaseAnalytics.Param.ITEMS -> {}

                    else -> ttEventBuilder.addProperty(key, bundle.getString(key))
                }
            }
            // Fires after all keys are copied; the items list is never mirrored.
            logTTEvent(ttEventBuilder.build())

        }
    }

    override fun logTTEvent(ttEvent: TTBaseEvent) {
        TikTokBusinessSdk.trackTTEvent(ttEvent)
    }

    override fun screenViewAnalytics(activity: ComponentActivity) {
        val parameters = Bundle()
        parameters.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            FirebaseAnalyticHelper.getScreenNameByActivity(activity)
        )

        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)
    }

    /**
     * Unlike the activity form, this also records the fragment's simple class name as the screen
     * class.
     */
    override fun screenViewAnalytics(fragment: Fragment) {
        val parameters = Bundle()
        parameters.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            FirebaseAnalyticHelper.getScreenNameByFragments(
                fragment
            )
        )

        parameters.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            fragment.javaClass.simpleName
        )

        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)
    }

    override fun setUserId(userId: String?) {
        // Null or empty IDs are ignored, so the previously set ID stays in place in both SDKs.
        if (!userId.isNullOrEmpty()) {
            firebaseAnalytics.setUserId(userId)
            TikTokBusinessSdk.identify(userId, null, null, null)
        }

    }
}
