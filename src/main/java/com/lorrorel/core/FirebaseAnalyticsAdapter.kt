/*
 * Declares what an analytics backend must support: a user id, screen views for fragments and
 * activities, named events, and TikTok events.
 */
package com.lorrorel.core

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.tiktok.appevents.base.TTBaseEvent

interface FirebaseAnalyticsAdapter {
   fun setUserId(userId: String?)
   fun screenViewAnalytics(fragment: Fragment)
   fun screenViewAnalytics(activity: ComponentActivity)
   fun logEvent(name: String, bundle: Bundle)
   fun logTTEvent(ttEvent: TTBaseEvent)
}
