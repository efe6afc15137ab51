/*
 * Runs one of three RxJava actions chosen by id, casting target to the type that branch expects.
 * Id 0 deletes the merchant's cart, and any other id hides loading on a view model.
 */
package com.lorrorel.user

import com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult.BeneficiarySearchResultViewModel
import com.lorrorel.user.viewmodel.OrderCheckoutViewModel
import io.reactivex.rxjava3.functions.Action

class MerchantDetailsActivityLambda0(private val target: Any, private val id: Int) : Action {
  public override fun run() {
    when(id) {
      0 -> {
        val activity = target as MerchantDetailsActivity
        // The cart is deleted only when it is already empty. Because merchant may be null, the id
        // passed can be null.
        if (activity.merchantDetailsViewModel.cartUtils.isCartEmpty()) {
          activity.merchantDetailsViewModel.deleteCart(activity.merchant?.id)
        }
      }
      1 -> {
        (target as BeneficiarySearchResultViewModel).hideLoading()
      }
      else -> {
        (target as OrderCheckoutViewModel).hideLoading()
      }
    }
  }
}
