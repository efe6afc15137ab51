/*
 * Holds nine single-argument handlers selected by classId, each casting the target and the
 * argument to the types its branch expects, so a mismatched id throws ClassCastException. Ids 0
 * and 7 refresh cart pricing after the cart changes, and ids 1 to 3 drive Compose drag scrolling,
 * lazy item disposal and text-field scrolling. Id 4 decides what happens when an address is
 * picked, 5 toggles the loading state of a token dialog, 6 shows an error on a PIN sheet, 8 opens
 * an order, and any other id opens a help article. Ids 2 and 3 return a dispose result and the
 * applied scroll delta; the rest return Unit.
 */
package com.lorrorel.user

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryCachedItemContentOnDispose
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.addressHome.active.ActiveAddressesFragment
import com.lorrorel.address.addressHome.active.ActiveAddressesFragmentLambda6
import com.lorrorel.address.addressHome.active.ActiveAddressesFragmentOnViewCreatedLambda
import com.lorrorel.address.addressHome.active.ActiveAddressesFragmentOpenAddressActionDialogAddressServiceChoiceDialog
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.address.component.AddressActionBottomSheetDialog
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.money.databinding.DialogCreateTokenBinding
import com.lorrorel.money.presentation.createToken.CreatePaymentTokenDialog
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.user.fragments.ordersHistory.BaseOrderFragment
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment
import com.lorrorel.user.home.help.HelpFragment
import com.lorrorel.user.models.CreateOrderResponse.Order
import com.lorrorel.user.models.ProductListResponse.Products
import okio.internal.ZipFilesKtLambda0
import zendesk.configurations.Configuration
import zendesk.support.HelpItem
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

// Several single-argument lambdas merged into one class; classId selects the body to run.
class SubCategoryActivityLambda9(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val it = value
        when (classId) {
            0 -> {
                it as Products
                val activity: SubCategoryActivity = target as SubCategoryActivity
                // Refresh the cart pricing after the cart changed.
                activity.hasResumed = false
                // hasResumed is cleared before the request, and the activity's stored promoId is
                // passed so the pricing reflects it.
                activity.merchantDetailsViewModel.getCartPricing(activity.promoId)
                return Unit
            }

            1 -> {
                val scope: NestedScrollScope = target as NestedScrollScope
                // Only DragDelta events are accepted; the drag offset is applied as user-input
                // scroll through scrollByWithOverscroll, which passes any leftover delta to
                // overscroll.
                val delta: Offset = (it as DragEvent.DragDelta).delta
                scope.scrollByWithOverscroll(
                    delta,
                    NestedScrollSource.UserInput
                )
                return Unit
            }

            2 -> {
                val content: LazyLayoutItemContentFactory.CachedItemContent =
                    target as LazyLayoutItemContentFactory.CachedItemContent
                it as DisposableEffectScope
                // The returned object serves as the DisposableEffect's dispose result and is built
                // around this cached item content.
                return LazyLayoutItemContentFactoryCachedItemContentOnDispose(
                    content
                )
            }

            3 -> {
                val position: TextFieldScrollerPosition = target as TextFieldScrollerPosition
                // Example: with offset 40 and maximum 100, a delta of 80 would reach 120, so it is
                // cut to 60 and the offset ends at 100; a delta of -50 would reach -10, so it
                // becomes -40 and the offset ends at 0.
                var delta = (it as Float).toFloat()
                val previous: Float = position.offset
                // Clamp the scroll so the offset stays within [0, maximum].
                if (previous + delta > position.maximum) {
                    delta = position.maximum - position.offset
                } else if (previous + delta < 0.0f) {
                    delta = -position.offset
                }
                position.offset = position.offset + delta
                // The applied delta is returned rather than the requested one, so the caller
                // learns how much scroll was actually consumed.
                return delta
            }

            4 -> {
                val fragment: ActiveAddressesFragment = target as ActiveAddressesFragment
                val addressItem = it as AddressItem
                // An address without a valid location goes to the address selection screen first,
                // with the item in the bundle under address_item.
                if (!addressItem.hasValidLocation()) {
                    fragment.findNavController().navigate(
                        com.lorrorel.address.R.id.navigation_address_selection,
                        bundleOf(Pair<String?, AddressItem?>("address_item", addressItem)),
                        fragment.navOptions
                    )
                } else if (fragment.getActivity() is AddressHomeActivity) {
                    // When opened from a favourite action, the address is returned as the
                    // selection directly, unless contact details are mandatory and the address has
                    // no contact number.
                    if ((fragment.getActivity() as AddressHomeActivity?)!!
                            .isFromFavouriteAction()
                    ) {
                        if ((fragment.getActivity() as AddressHomeActivity?)!!
                                .isContactDetailsMandatory() && addressItem.contactNumber.isEmpty()
                        ) {
                            // The dialog's callback, ActiveAddressesFragmentLambda6, keeps the
                            // address, the fragment and the host activity for use after details
                            // are entered.
                            val addContactDetailsToAddressDialog =
                                AddContactDetailsToAddressDialog.Companion.newInstance(
                                    null,
                                    null,
                                    null,
                                    true,
                                    ActiveAddressesFragmentLambda6(
                                        addressItem,
                                        fragment,
                                        (fragment.getActivity() as AddressHomeActivity?)!!
                                    )
                                )
                            addContactDetailsToAddressDialog.show(
                                fragment.getChildFragmentManager(),
                                "AddContactDetailsToAddressDialog"
                            )
                        } else {
                            ActiveAddressesFragment.Companion.goWithAddressSelectionResult(
                                (fragment.getActivity() as AddressHomeActivity?)!!,
                                addressItem
                            )
                        }
                    } else {
                        // Outside a favourite action, an action sheet for the address is shown,
                        // with an empty list as its second argument.
                        val bottomSheet =
                            AddressActionBottomSheetDialog.Companion.newInstance(
                                addressItem,
                                ArrayList(),
                                ZipFilesKtLambda0(2),
                                ActiveAddressesFragmentOpenAddressActionDialogAddressServiceChoiceDialog(
                                    fragment, addressItem
                                )
                            )
                        bottomSheet.show(
                            fragment.getChildFragmentManager(),
                            "AddressActionBottomSheetDialog"
                        )
                    }
                } else if (fragment.getArguments() != null && fragment.getArguments()!!
                        .getBoolean("is_from_add")
                ) {
                    // When the screen was opened with is_from_add, the chosen id is published as
                    // the use_address fragment result on the activity's fragment manager, and then
                    // the screen navigates up.
                    fragment.requireActivity().getSupportFragmentManager().setFragmentResult(
                        "use_address",
                        bundleOf(
                            Pair("address_id", addressItem.id)
                        )
                    )
                    fragment.findNavController().navigateUp()
                } else {
                    // In every other case, the service-choice dialog opens with a callback that
                    // holds the fragment and the address.
                    fragment.lorrorelNavigation.openAddressChoiceServiceDialog(
                        addressItem,
                        ActiveAddressesFragmentOnViewCreatedLambda(
                            fragment,
                            addressItem
                        )
                    )
                }
                return Unit
            }

            5 -> {
                val dialog: CreatePaymentTokenDialog = target as CreatePaymentTokenDialog
                val isLoading = it as Boolean
                // true shows the confirm button's loading state and false hides it.
                if (isLoading) {
                    (dialog.getBinding() as DialogCreateTokenBinding).btnConfirm.showLoading()
                } else {
                    (dialog.getBinding() as DialogCreateTokenBinding).btnConfirm.hideLoading()
                }
                return Unit
            }

            6 -> {
                val response = it as ErrorResponse
                val sheet: SecurityPinBottomSheet = target as SecurityPinBottomSheet
                sheet.displayError(response)
                return Unit
            }

            7 -> {
                it as Products
                val activity: MerchantProductSectionDetailActivity =
                    target as MerchantProductSectionDetailActivity
                // Refresh the cart pricing after the cart changed.
                activity.merchantDetailsViewModel.getCartPricing()
                activity.isSearchModeActive = false
                return Unit
            }

            8 -> {
                it as Order
                // The target must be a ScheduleOrdersFragment; when it has no home activity, the
                // order is not opened.
                val fragment: BaseOrderFragment = target as ScheduleOrdersFragment
                if (fragment.getEcommerceHomeActivity() != null) {
                    (fragment.getEcommerceHomeActivity() as EcommerceHomeActivity?)!!.goToOrder(it)
                }
                return Unit
            }

            else -> {
                it as HelpItem
                val fragment: HelpFragment = target as HelpFragment
                // Only article items open the article screen.
                if (it.getViewType() == 3) {
                    val config: Configuration = HelpCenterActivity.builder()
                        .withArticlesForCategoryIds(
                            360000954032L
                        ).config()
                    // The item id is cast to Long, and the article screen opens with the
                    // configurations built above.
                    ViewArticleActivity.builder(it.getId() as Long)
                        .show(fragment.requireContext(), config.configurations)
                }
                return Unit
            }
        }
    }
}
