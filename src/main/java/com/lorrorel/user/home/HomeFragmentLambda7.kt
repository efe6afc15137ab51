/*
 * Handles a favorite toggle for a merchant at a list position. With no internet connection it only
 * shows an error message through the home view model. Otherwise it either adds the favorite
 * directly or asks for confirmation before removing it.
 */
package com.lorrorel.user.home

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.utils.Utils

class HomeFragmentLambda7 (
   val fragment: HomeFragment
) : Function2<Any?, Any?, Any?> {

   override fun invoke(p0: Any?, p1: Any?): Any? {
      val merchant = p0 as Merchant
      val position = p1 as Int
      // The connection is checked before either path, so no dialog opens and no favorite change
      // starts while offline.
      if (Utils.isInternetConnected(fragment.homeActivity)) {
         // Removing a favorite needs confirmation, and the removal runs in HomeFragmentFavouriteRemovalConfirmAction on
         // the positive click. Adding a favorite happens at once.
         if (merchant.isFavorite) {
            val dialog: BaseBottomSheetDialogFragment = DialogErrorBottomSheet.newInstance(
               title = fragment.binding.root.resources
                  .getString(com.lorrorel.core.R.string.ecommerce_remove_merchant_from_favorites, merchant.name),
               message = fragment.binding.root.resources
                  .getString(com.lorrorel.core.R.string.ecommerce_do_you_want_to_remove_this_merchant),
               imageUrl = merchant.merchantLogoOrImageUrl,
               positiveButtonText = fragment.binding.root.resources.getString(com.lorrorel.core.R.string.text_yes),
               negativeButtonText = fragment.binding.root.resources.getString(com.lorrorel.core.R.string.text_no),
               isCancelable = true,
               onPositiveClick = HomeFragmentFavouriteRemovalConfirmAction(fragment, merchant, position),
               onNegativeClick = HomeFragmentNoOpAction()
            )
            // The dialog is shown on the activity's support fragment manager, not on the
            // fragment's child manager.
            dialog.show(fragment.homeActivity.supportFragmentManager, "dialog_confirm_remove_fav")
         } else {
            // The merchant and its position are passed on unchanged, as they are to the confirm
            // action.
            fragment.addOrRemoveFavouriteMerchant(merchant, position)
         }
      } else {
         val model: BaseViewModel = fragment.homeViewModel
         model.showErrorMsg(fragment.getString(com.lorrorel.core.R.string.msg_no_internet))
      }
      return Unit
   }
}
