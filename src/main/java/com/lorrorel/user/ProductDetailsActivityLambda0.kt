/*
 * Dispatches one callback to three unrelated owners by classId: 0 handles back navigation for
 * ProductDetailsActivity, 1 opens a notification picture from NotificationItemActivity, and any
 * other value sends AccountDeleteConfirmationFragment to login with a phone number. Both context
 * and p0 are cast without checks, so a classId that does not match the context throws
 * ClassCastException. Every branch returns Unit.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.notification.details.NotificationItemActivity
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteConfirmationFragment

/**
 * Shared callback; [classId] selects which owner and action [context] belongs to.
 */
class ProductDetailsActivityLambda0(
    val `context`: Any,
    val classId: Int,
) : Function1<Any, Any> {
  public override operator fun invoke(p0: Any): Any {
    return when (classId) {
      0 -> {

      val activity = `context` as ProductDetailsActivity
      val callback = p0 as OnBackPressedCallback
                  // Removing the callback first means the dispatcher's onBackPressed in the else
                  // branch reaches the next handler instead of calling this one again.
                  callback.remove()
              activity.hideKeyboard()
              // Back goes to the merchant page only when the screen was opened from home, not from
              // a section, and not for a Gowin product; otherwise the default back behaviour runs.
              if (activity.intent.getBooleanExtra("is_from_home", false) && !activity.isFromSection && !activity.detailsViewModel.isGowinProduct()) {
                  // The incoming intent's data URI is decoded and parsed again and its action is
                  // copied, so the merchant screen gets the same deep link; merchant_id is null
                  // when merchant is null.
                  val intent = Intent(
                      activity,
                      MerchantDetailsActivity::class.java
                  )
                      .putExtra("merchant_id", activity.merchant?.id)
                      .setData(if (activity.intent.data != null) Uri.parse(Uri.decode(activity.intent.data.toString())) else null)
                      .setAction(activity.intent.action)
                  // A negative request code means no result is delivered back to this activity.
                  activity.startActivityForResult(intent, -1, null)
                  activity.finishAfterTransition()
              } else {
                  activity.onBackPressedDispatcher.onBackPressed()
              }
              Unit
			}
      1 -> {

      val activity = `context` as NotificationItemActivity
      val imageUrl = p0 as String
      val intent = Intent(
                          activity,
                          NotificationImageActivity::class.java
                      )
                          .putExtra("pictureData", imageUrl)
                          .setData(if (activity.intent.data != null) Uri.parse(Uri.decode(activity.intent.data.toString())) else null)
                          .setAction(activity.intent.action)
                      activity.startActivityForResult(intent, -1, null)
                      Unit
			}
      else -> {

      val fragment = `context` as AccountDeleteConfirmationFragment
      val phone = p0 as String
      // The phone number passed to this callback is handed straight to the login screen.
      fragment.lorrorelNavigation.goToLogInActivity(phone)
      Unit
			}
    }
  }
}
