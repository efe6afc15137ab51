/*
 * Bundles five no-argument actions in one Function0, choosing a branch by classId and casting
 * target to the type each branch needs. Two branches act on activities and return Unit. Two others
 * build objects for payment and challenge screens. The fallback returns the classifier of the
 * first type in a list.
 */
package com.lorrorel.payment.topup

import android.content.Intent
import android.net.Uri
import com.lorrorel.user.dvs.contacts.DvsContactsPageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity
import com.lorrorel.user.dvs.homepage.DvsHomePageLaunchIntentLambda
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import kotlin.reflect.KType

/**
 * Shared no-argument callback; [classId] selects which behaviour runs on [target].
 */
class TopUpActivityLambda38(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    val data: Uri?
    when (classId) {
      0 -> {
        (target as TopUpActivity).finishAfterTransition()
        return Unit
      }
      1 -> {
        val activity: DvsHomePageActivity = target as DvsHomePageActivity
        val intent: Intent = Intent(activity, DvsContactsPageActivity::class.java)
        // The launch-intent lambda is applied first, and only then are the data and action copied
        // onto the intent.
        DvsHomePageLaunchIntentLambda.invoke(intent)
        // Forward the deep link data and action to the contacts page
        if (activity.intent.data != null) {
          data = activity.intent.data
        } else {
          data = null
        }
        intent.setData(data)
        intent.setAction(activity.intent.action)
        // A negative request code means no result is delivered back, so this behaves like a plain
        // startActivity.
        activity.startActivityForResult(intent, -1, null)
        return Unit
      }
      2 -> {
        val args = (target as GooglePayPaymentMethodLauncherActivity).args
        return GooglePayPaymentMethodLauncherViewModel.Factory(args)
      }
      3 -> {
        val fragment = target as ChallengeFragment
        // The text entry view is built from the fragment's challenge response data and its UI
        // customization.
        return fragment.challengeEntryViewFactory.createChallengeEntryTextView(fragment.cresData, fragment.uiCustomization)
      }
      else -> {
        // Only element 0 is read, so an empty list throws IndexOutOfBoundsException. The returned
        // classifier may also be null.
        @Suppress("UNCHECKED_CAST")
        return (target as List<KType>)[0].classifier
      }
    }
  }
}
