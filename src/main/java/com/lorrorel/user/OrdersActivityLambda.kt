/*
 * Routes one-argument callbacks for several screens and an adapter through a single function
 * object. The target and classId are fixed at construction, and each invoke call casts target and
 * its argument to the types for that branch. Branches 0 to 4 act on orders paging, saving a shared
 * address, cart removal, cart loading and account menu items, then return Unit. Any other classId
 * returns the result of FinancialConnectionsSheetLiteActivity.intent.
 */
package com.lorrorel.user

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.databinding.FragmentSaveSharedAddressBinding
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.saveSharedAddress.SaveSharedAddressFragment
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.core.extensions.toDateTimeString
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.promotion.referral.ReferralActivity
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.fragments.carts.CartsFragment
import com.lorrorel.user.home.account.AccountFragment
import com.lorrorel.user.models.AccountSettingsItem
import com.lorrorel.user.models.ProductListResponse.Products
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity

// Shared one-argument callback; classId selects which callback body runs against target.
class OrdersActivityLambda(
    val target: Any,
    val classId: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // A classId that does not match the actual types of target or p1 makes the as casts throw
        // ClassCastException. No branch checks the types first.
        return when (classId) {

            0 -> {
                val activity = target as OrdersActivity
                val page = p1 as Int
                val selectedStartingDate = activity.selectedStartingDate
                // Date filtering needs both dates. If only one is set, the page loads unfiltered
                // with both bounds null.
                if (selectedStartingDate != null && activity.selectedEndingDate != null) {
                    val startDate = selectedStartingDate.toDateTimeString()
                    val selectedEndingDate = activity.selectedEndingDate
                    // Both selected dates are formatted with toDateTimeString before they are
                    // passed with the page number.
                    activity.loadData(page, startDate, selectedEndingDate?.toDateTimeString())
                } else {
                    activity.loadData(page, null, null)
                }
                Unit
            }
            1 -> {
                val fragment = target as SaveSharedAddressFragment
                val response: BaseResponse = p1 as AddressResponse
                (fragment.binding as FragmentSaveSharedAddressBinding).btnConfirm.hideLoading()
                if (response.isSuccess()) {
                    // The inclusive flag is false, so navigation_address_home stays on the stack
                    // and becomes the visible destination.
                    fragment.findNavController()
                        .popBackStack(com.lorrorel.address.R.id.navigation_address_home, false)
                } else {
                    // The response errorCode is converted to display text by the fragment, and the
                    // view model then shows it.
                    fragment.saveSharedAddressViewModel
                        .showErrorMsg(fragment.getErrorMsg(response.errorCode))
                }
                Unit
            }
            2 -> {
                val adapter = target as MerchantCurationPageSectionsAdapter
                val product = p1 as Products
                // removeFromCart is nullable. If no handler is set, the product is silently
                // ignored.
                adapter.removeFromCart?.invoke(product)
                Unit
            }
            3 -> {
                (target as CartsFragment).cartsViewModel.getCarts(p1 as Int)
                Unit
            }
            4 -> {
                val fragment = target as AccountFragment
                val item = p1 as AccountSettingsItem
                // Actions are matched as exact strings. Any unmatched action falls to the empty
                // else branch and does nothing.
                when (item.action) {
                    "digital_tickets" -> fragment.findNavController()
                        .navigate(R.id.navigation_digital_orders_history, bundleOf(), getLorrorelNavOptions())
                    "referral" -> {
                        val context = fragment.requireContext()
                        val intent = Intent(context, ReferralActivity::class.java)
                        intent.putExtra("referrer_promo", fragment.homeActivity.homeViewModel.referrerPromo)
                        intent.putExtra("referee_promo", fragment.homeActivity.homeViewModel.refereePromo)
                        // A negative request code means Android delivers no result to
                        // onActivityResult, so this simply starts the activity.
                        fragment.startActivityForResult(intent, -1, null)
                    }
                    "gowin" -> fragment.homeActivity.lorrorelNavigation.goToGowinHomePage("profile_menu")
                    "promo_code" -> {
                        val context = fragment.requireContext()
                        val intent = Intent(context, DiscountsActivity::class.java)
                        fragment.startActivityForResult(intent, -1, null)
                    }
                    "settings" -> fragment.findNavController()
                        .navigate(R.id.navigation_app_settings, bundleOf(), getLorrorelNavOptions())
                    "activities" -> {
                        fragment.homeActivity.selectedPosition = 1
                        fragment.homeActivity.goToMenu(R.id.navigation_app_activities)
                    }
                    else -> {}
                }
                Unit
            }

            else -> FinancialConnectionsSheetLiteActivity.intent(target as Context, p1 as FinancialConnectionsSheetActivityArgs)
        }
    }
}
