/*
 * Collects six no-argument actions behind one Function0, choosing a branch by classId and casting
 * target to the type that branch needs; a mismatched pair throws ClassCastException. Several
 * branches start navigation or a download and return Unit. Branches 3 and 4 instead return the
 * object they build, a SharedPreferences and a view model factory, to the caller.
 */
package com.lorrorel.payment.topup

import androidx.core.content.FileProvider
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.utils.Utils
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.user.OrdersActivityLambda12
import com.lorrorel.user.fragments.digitalOrders.details.DPSoldOrRedeemDetailActivity
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction
import java.io.File

/**
 * Shared no-argument callback; [classId] selects which behaviour runs on [target].
 */
class TopUpActivityLambda30(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (classId) {
      0 -> {
        val activity = target as TopUpActivity
        activity.lorrorelNavigation.goToWalletHistory()
        // Finishing after the wallet history screen starts takes the top-up screen off the back
        // stack, with its exit transition.
        activity.finishAfterTransition()
        return Unit
      }
      1 -> {
        val activity = target as CreateTripActivity
        // The settings intent goes through the activity's registered launcher, so its result comes
        // back to that launcher's callback.
        activity.requestSettings.launch(activity.getAppSettingsIntent())
        return Unit
      }
      2 -> {
        val activity = target as DPSoldOrRedeemDetailActivity
        val soldProductId = activity.intent.getStringExtra("sold_product_id")
        // The file name is derived from the sold product id, so a later tap for the same product
        // finds the earlier download. A missing extra passes null into generateLorrorelFileId.
        val file = File(activity.getExternalFilesDir(null), "Ticket_" + Utils.generateLorrorelFileId(soldProductId) + ".pdf")
        // Open the ticket if it was already downloaded, otherwise fetch it first
        if (file.exists()) {
          // The FileProvider authority is the application id, which has to match the provider
          // declared for the app or getUriForFile throws.
          val uri = FileProvider.getUriForFile(activity.applicationContext, activity.lorrorelNavigation.applicationId, file)
          activity.viewTicketPdf(uri)
        } else {
          // The loader is turned on here and this branch never turns it off.
          activity.toggleLoader(true)
          activity.baseViewModel.downloadDigitalProductQRCodeResponse(activity, soldProductId, "pdf", activity.lorrorelNavigation.applicationId, file, OrdersActivityLambda12(activity, 1))
        }
        return Unit
      }
      3 -> {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
        return (target as DefaultCardAccountRangeStore).context.getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0)
      }
      4 -> {
        val args = (target as GooglePayLauncherActivity).args
        return GooglePayLauncherViewModel.Factory(args)
      }
      else -> {
        // The target is cast to a handler of view actions and sent the confirm-pressed action.
        @Suppress("UNCHECKED_CAST")
        (target as Function1<BacsMandateConfirmationViewAction, Unit>).invoke(BacsMandateConfirmationViewAction.OnConfirmPressed)
        return Unit
      }
    }
  }
}
