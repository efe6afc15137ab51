/*
 * Click listener whose classId chooses the action. With 0, it shows the current trip's promo code
 * dialog. With 1, it opens the courier multiple-address screen. With 2, it dismisses a Balloon.
 * With any other value, it starts and then closes DvsWelcomePageDialog.
 */
package com.lorrorel.user

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.courier.history.CourierHistoryFragment
import com.lorrorel.promotion.components.PromoCodeDetailsDialog
import com.lorrorel.user.components.DvsWelcomePageDialog
import com.skydoves.balloon.Balloon

class ProductDetailsActivityLambda12(
    val `context`: Any,
    val classId: Int,
) : View.OnClickListener {
  public override fun onClick(it: View) {
when (classId) {
      0 -> {

      val activity = `context` as ProductDetailsActivity
      // promoCodeId is null when the trip has no promo code, and it is passed on as null.
      val promoCodeDialog = PromoCodeDetailsDialog.newInstance(
                    activity.currentTrip.promoCode?.promoCodeId,
                    true
                )
            // The dialog's simple class name is used as the fragment tag.
            promoCodeDialog.show(
                activity.supportFragmentManager,
                PromoCodeDetailsDialog::class.java.simpleName
            )
			}
      1 -> {

      val fragment = `context` as CourierHistoryFragment
      // An empty bundle is passed, so the destination gets no arguments from this click.
      fragment.findNavController()
                        .navigate(
                            com.lorrorel.courier.R.id.navigation_courier_multiple_address,
                            bundleOf(),
                            lorrorelNavOptions
                        )
			}
      2 -> {

      val balloon = `context` as Balloon
      balloon.dismiss()
			}
      else -> {

      val dialog = `context` as DvsWelcomePageDialog
      // onClickStart runs before dismiss, so it runs while the dialog is still shown.
      dialog.onClickStart()
                    dialog.dismiss()
			}
    }
  }
}
