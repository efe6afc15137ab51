/*
 * Routes one Function1 to unrelated screen actions chosen by classId, from a collection membership
 * test to cart decrement and referral handling. Each branch casts captured and p1 to its own
 * types, so a mismatched pairing fails when invoked.
 */
package com.lorrorel.user

import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.lorrorel.survey.LorrorelSurveyAlertDialog
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.auth.referral.ReferralFragment
import com.lorrorel.user.components.ReferralAppliedDialog
import com.lorrorel.user.models.ProductListResponse.Products
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.functions.Function1

// Shared one-argument callback; classId selects which behaviour runs.
class OrderCheckoutFunction(private val captured: Any?, private val classId: Int): Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (classId) {
      // Returns a Boolean membership result; branches 2 to 5 instead fall through to return Unit
      // at the end.
      1 -> return (captured as Collection<Any?>).contains(p1)
      2 -> {
        val fragment = captured as CourierAddressSelectionFragment
        val item = p1 as AddressItem
        fragment.onSelectAddressFromList(item)
      }
      3 -> {
        val activity = captured as LorrorelSurveyAlertDialog
        val surveyId = p1 as String?

        if (surveyId.isNullOrEmpty())
          // A null or empty survey id only closes the dialog, and cancelSurvey is never called
          // then.
          activity.dismiss()
        else
          activity.viewModel.cancelSurvey(surveyId)
      }
      4 -> {
        val activity = captured as CurationSubCategoryActivity
        val item = p1 as Products

        activity.hasResumed=false
        // Among cart entries with this product id, only the first whose sourceTag matches is
        // changed; with no match nothing happens.
        val totalItems = activity.merchantDetailsViewModel.cartUtils.getCartItemsById(item.id)
        totalItems
          .filter { it.sourceTag == item?.sourceTag }
          .firstOrNull()?.apply {
            decreaseCount()
            // When the count reaches zero or below, e.g. 1 to 0, the entry is removed from memory
            // and then from the database by uuid; database errors are only printed.
            if (count <= 0) {
              activity.merchantDetailsViewModel.cartUtils.removeCartItem(this)
              activity.merchantDetailsViewModel.compositeDisposable.add(
                activity.merchantDetailsViewModel.productsDao.removeCartItemByUUID(uuid)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                    { activity.onProductRemovedFromDb() },
                    { it?.printStackTrace() }
                  )
              )
            } else {
              // E.g. a discountedPrice of 2.5 and a count of 3 give a subtotal of 7.5, which is
              // saved through updateProductToCart.
              productSubtotal = discountedPrice * count
              activity.merchantDetailsViewModel.updateProductToCart(this)
            }
          }

      }
      5 -> {
        val fragment = captured as ReferralFragment
        val response = p1 as BaseResponse

        if (response.isSuccess) {
          (fragment.requireActivity() as LoginActivity).preferenceHelper.putIsApplyReferral(1)
          if (response.message == "12") {
            // Only this message value opens the applied dialog; any other success shows a message
            // and goes home.
            ReferralAppliedDialog.newInstance(fragment::onTapShareReferral)
              .show(fragment.childFragmentManager, "ReferralAppliedDialog")
          } else {
            fragment.referralViewModel.showSuccessMsg(fragment.getSuccessMsg(response.message))
            (fragment.requireActivity() as LoginActivity).goToHomeActivity()
          }
        } else {
          (fragment.requireActivity() as LoginActivity).parseSessionToken(response.errorCode)
          // Failures pass the error code to parseSessionToken before showing the error; every
          // referral path requires a LoginActivity host.
          fragment.referralViewModel.showErrorMsg(fragment.getErrorMsg(response.errorCode))
        }
      }
      else -> return (captured as Groups).get(p1 as Int)
    }
    return Unit
  }

}
