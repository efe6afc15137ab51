/*
 * Runs one of eleven actions picked by classId, each treating instance as a known receiver and arg
 * as its input. Branches 9 to 2 drive screens, navigation, animation tracking, semantics and app
 * bar scrolling. Branch 1 measures a lazy list item, and branch 0 binds SQL arguments through a
 * BindOnlySQLiteStatement. Every branch casts instance and, where it reads it, arg first, so a
 * classId paired with the wrong objects fails with ClassCastException before any side effect.
 * Nothing is shared between calls beyond the two constructor values.
 */
package androidx.room

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteStatement
import com.lorrorel.dispatcher.addressSelection.DispatcherTransportAddressSelectionActivity
import com.lorrorel.transport.R
import com.lorrorel.transport.component.ChooseHourlyTimeDialog
import com.lorrorel.transport.selectAddress.TransportAddress
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.ProductsListActivity
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.lorrorel.user.home.account.otpVerification.UpdateAccountResponse
import com.lorrorel.user.models.ProductListResponse.Products

/**
 * Shared callback: [classId] selects the behaviour and [instance] is the captured receiver.
 */
class RoomRawQueryCallback(val instance: Any?, val classId: Int) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except classId 1, whose result is whatever getAndMeasure returns.
     */
    override fun invoke(arg: Any?): Any? =
        when (classId) {
            9 -> {
                instance as RedeemedDigitalOrdersFragment
                val page = arg as Int
                // The refresh indicator is switched on before the page request starts, so it shows
                // for the whole load.
                instance.binding.swpRefresh.isRefreshing = true
                instance.digitalOrdersViewModel.getRedeemDigitalOrders(page)
                Unit
            }
            8 -> {
                instance as ProductsListActivity
                val product = arg as Products
                val intent = Intent(instance, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", product.id)
                intent.putExtra("is_from_section", true)
                intent.putExtra("discounted_text", product.discountedText)
                // The safe call passes null for promo_id when the product has no promo code.
                intent.putExtra("promo_id", product.promoCode?.promoCodeId)
                // Forward the decoded deep link and action of the current screen
                intent.data =
                    if (instance.intent.data != null) {
                        // Decoding and then re-parsing turns escaped characters into literal ones,
                        // so a link holding "a%2Fb" is forwarded as "a/b".
                        Uri.parse(Uri.decode(instance.intent.data.toString()))
                    } else {
                        null
                    }
                intent.action = instance.intent.action
                // A negative request code means this launch never delivers a result back through
                // onActivityResult.
                instance.startActivityForResult(intent, -1, null)
                Unit
            }
            7 -> {
                instance as MerchantDetailsActivity
                instance.updateTotalPrice()
                Unit
            }
            6 -> {
                instance as TransportMultipleAddressesFragment
                val uiModel = arg as TransportAddress
                // CONTACT opens a dialog, DURATION opens a picker, and every other address kind
                // navigates to address selection.
                when (uiModel) {
                    is TransportAddress.CONTACT -> {
                        instance.openAddContactDialog(uiModel)
                    }
                    is TransportAddress.DURATION -> {
                        // If the service config or its fare list is null, the dialog receives an
                        // empty list of durations.
                        val mutableList = mutableListOf<Int>()
                        val minimumFarePerDuration =
                            instance.transportAddressSelectionViewModel.serviceConfig
                                ?.minimumFarePerDuration

                        if (minimumFarePerDuration != null) {
                            for (duration in minimumFarePerDuration) {
                                // Entries without a type are skipped, so types [1, null, 3] become
                                // the list [1, 3].
                                if (duration.type != null) mutableList.add(duration.type!!)
                            }
                        }
                        val chooseHourlyTimeDialog =
                            ChooseHourlyTimeDialog.newInstance(
                                instance.getString(
                                    R.string.transport_title_hourly_what_duration_like_to_book
                                ),
                                instance.transportAddressSelectionViewModel.hourlyTime,
                                mutableList,
                                {
                                    // The picked duration is written straight back to the view
                                    // model, which is also where the dialog's starting value came
                                    // from.
                                    instance.transportAddressSelectionViewModel.hourlyTime = it
                                },
                            )
                        chooseHourlyTimeDialog.show(
                            instance.childFragmentManager,
                            "ChooseHourlyTimeDialog",
                        )
                    }
                    else -> {
                        // Any address kind not matched below navigates with an empty bundle and no
                        // is_pick flag.
                        val bundle =
                            when (uiModel) {
                                is TransportAddress.PickUpAddress ->
                                    bundleOf("is_pick" to true)
                                is TransportAddress.DeliveryAddress ->
                                    bundleOf("is_pick" to false, "address_id" to uiModel.id)
                                is TransportAddress.EMPTY -> {
                                    // A pick-up EMPTY entry needs no id, while a delivery one gets
                                    // a fresh id from createDeliveryAddressId on each call.
                                    if (uiModel.isPickUp) {
                                        bundleOf("is_pick" to true)
                                    } else {
                                        bundleOf(
                                            "is_pick" to false,
                                            "address_id" to
                                                instance
                                                    .transportAddressSelectionViewModel
                                                    .createDeliveryAddressId(),
                                        )
                                    }
                                }
                                else -> bundleOf()
                            }
                        // The skipped-destination flag is cleared before navigating, whatever kind
                        // of address was tapped.
                        instance.addressUtils.isSkippedDestinationSelection(false)
                        instance
                            .findNavController()
                            .navigate(
                                R.id.navigation_transport_address_selection,
                                bundle,
                                instance.navOptions,
                            )
                    }
                }
                Unit
            }
            5 -> {
                instance as DispatcherTransportAddressSelectionActivity
                // If no adapter is attached, the safe call makes this a no-op.
                instance.binding.layoutWhereGoing.rcvSavedLocations.adapter?.notifyDataSetChanged()
                Unit
            }
            4 -> {
                instance as AnimationSearch
                val transition = arg as Transition<*>
                // arg must be a Transition, and it is handed to the clock returned by
                // instance.clock().
                instance.clock().trackTransition(transition)
                Unit
            }
            3 -> {
                instance as String
                val semantics = arg as SemanticsPropertyReceiver
                // An assertive live region asks accessibility services to announce changes at
                // once, and the pane title is the captured string.
                semantics.liveRegion = LiveRegionMode.Assertive
                semantics.paneTitle = instance
                Unit
            }
            2 -> {
                instance as SingleRowTopAppBarOverrideScope
                val delta = arg as Float
                val state = instance.scrollBehavior.state
                // The delta is added without clamping here, so an offset of -20 with a delta of -5
                // becomes -25.
                state.heightOffset = state.heightOffset + delta
                Unit
            }
            1 -> {
                instance as LazyListMeasuredItemProvider
                val index = arg as Int
                // arg is the item index, and the measured item is returned to the caller.
                instance.getAndMeasure(index)
            }
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onBindStatement = instance as (SQLiteStatement) -> Unit
                val statement = arg as SQLiteStatement
                // This is the same wrapping as RoomRawQuery.bindingFunction, so the bind lambda
                // only ever sees the BindOnlySQLiteStatement around the real statement.
                onBindStatement(BindOnlySQLiteStatement(statement))
                Unit
            }
            else -> {
                // Every classId outside 0 to 9, including negative ones, lands here.
                instance as AccountOtpVerificationFragment
                val result = arg as UpdateAccountResponse
                // The second argument is always false from this path.
                instance.updateAccountDetails(result, false)
                Unit
            }
        }
}
