/*
 * Three click actions are keyed by classId: back navigation from LoginActivity, contacting support
 * about a suspended account from a trip summary, or opening a product's first image.
 */
package com.lorrorel.user.auth

import android.content.Intent
import android.view.View
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryFragment
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.user.components.ProductDetailsDialog

/** Click handler that runs one of several captured actions, selected by [classId]. */
class LoginActivityLambda3(private val target: Any, private val classId: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when(classId) {
      0 -> {
        target as LoginActivity
        target.onBackPressedDispatcher.onBackPressed()
        return
      }
      1 -> {
        target as IntercityTripSummaryFragment
        target.lorrorelNavigation.contactSupportForGMoneyAccountSuspend()
        return
      }
      else -> {
        target as ProductDetailsDialog
        val intent = Intent(target.requireContext(), NotificationImageActivity::class.java)
        // Name and image are null when the product or its images are missing, or the list is
        // empty, and the extras are still added.
        intent.putExtra("products", target.product?.name)
        intent.putExtra("pictureData", target.product?.images?.firstOrNull())
        // A negative request code behaves like startActivity, so no result is delivered back.
        target.startActivityForResult(intent, -1, null)
        return
      }
    }
  }
}
