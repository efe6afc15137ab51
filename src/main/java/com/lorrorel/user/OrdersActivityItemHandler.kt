/*
 * One Function1 serves several unrelated callbacks, picked by classId at construction. invoke
 * casts target and p1 to the types that branch expects and returns the branch's result, for
 * example an IntOffset for 2. Branch 0 opens a screen for a tapped order and 1 maps text field
 * visible bounds into the given coordinates. Branch 2 places a drawer, 3 moves a map camera and 4
 * refreshes the transport address UI. Any other value toggles the checkout button's loading state.
 */
package com.lorrorel.user

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerVelocityThreshold
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.transport.databinding.FragmentTransportAddressSelectionBinding
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.models.CreateOrderResponse.Order
import kotlin.Function1
import kotlin.math.roundToInt

class OrdersActivityItemHandler(
    private val target: Any,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> return (target as OrdersActivity).run {
                (p1 as Order).let { order ->
                    if (order.status < 4 || order.status == 8) {
                        val intent = Intent(this@run, OrderTrackingActivity::class.java)
                        intent.putExtra("order_id", order.id)
                        // The launching intent's data URI is decoded and parsed again before it is
                        // forwarded, so an escape like %20 becomes a literal space; with no data,
                        // null is set. The action is copied as is.
                        intent.setData(
                            if (getIntent().getData() != null) Uri.parse(
                                Uri.decode(
                                    getIntent().getData().toString(),
                                ),
                            ) else null,
                        )
                        intent.setAction(getIntent().getAction())
                        // A negative request code makes this act like startActivity, so no result
                        // is delivered back.
                        startActivityForResult(intent, -1)
                    } else {
                        val intent = Intent(this@run, OrderDetailsActivity::class.java)
                        intent.putExtra("order_id", order.id)
                        intent.setData(
                            if (getIntent().getData() != null) Uri.parse(
                                Uri.decode(
                                    getIntent().getData().toString(),
                                ),
                            ) else null,
                        )
                        intent.setAction(getIntent().getAction())
                        startActivityForResult(intent, -1)
                    }
                }
            }
            1 -> return (target as TextFieldCoreModifierNode).run {
                p1 as LayoutCoordinates
                // Uses Rect.Zero when no visible content bounds exist; checkNotNull throws
                // IllegalStateException if the text layout coordinates are not set yet.
                translateRootToDestination(
                    textFieldSelectionState.derivedVisibleContentBounds
                        ?: Rect.Zero,
                    checkNotNull(textLayoutState.textLayoutNodeCoordinates),
                    p1,
                )
            }
            2 -> return (target as DrawerState).run {
                p1 as Density
                DrawerVelocityThreshold
                // A NaN currentOffset means no measured position yet: an open drawer goes to 0 and
                // a closed one to minus the maximum drawer width in pixels. Otherwise the offset
                // is rounded, e.g. -123.6 becomes -124.
                IntOffset(
                    x = if (!currentOffset.isNaN()) currentOffset.roundToInt() else if (isOpen) 0 else -p1.run { DrawerDefaults.MaximumDrawerWidth.roundToPx() },
                    y = 0,
                )
            }
            3 -> return (target as IntercityAddressSelectionFragment).run {
                p1 as Location
                // The camera moves only while the fragment is created and resumed; a location that
                // arrives at any other time is dropped.
                if (isAtLeastCreated && isResumed) {
                    moveCameraFirstMyLocation()
                }
            }
            4 -> return (target as TransportAddressSelectionFragment).run {
                p1 as FragmentTransportAddressSelectionBinding
                binding.lloading.visibility = View.GONE
                binding.tvAddress.visibility = View.VISIBLE
                binding.layoutButtonConfirm.hideLoading()
                // Loading is hidden first in every case, but the confirm button is enabled only
                // for an address with a valid location.
                if (addressItem?.hasValidLocation() == true) {
                    binding.layoutButtonConfirm.enableButton()
                }
                binding.tvAddress.text = addressItem?.getPrefixedAddressName(requireContext())
                binding.addressSelectionView.updateAddressOnBottomSheet(
                    addressItem,
                    transportAddressSelectionViewModel.favouriteLocationList,
                )
                // A null addressItem hides both the confirm button and the upfront pricing
                // warning; a non-null one shows both.
                binding.layoutButtonConfirm.visibility =
                    if (addressItem == null) View.GONE else View.VISIBLE
                if (addressItem == null) {
                    hideUpfrontPricingWarning()
                } else {
                    showUpfrontPricingWarning()
                }
                // Posted so it runs after layout, when the height is known. The banner moves up by
                // that height, e.g. 56 px gives translationY -56. It is skipped if the fragment is
                // no longer added.
                binding.layoutButtonConfirm.postSafe {
                    if (isAdded()) {
                        binding.tvBannerBottomSheet.translationY = -it.height.toFloat()
                    }
                }
            }
            else -> return (target as MerchantDetailsActivity).run {
                // p1 is a Boolean flag: true puts the checkout button into its loading state and
                // false takes it out.
                if (p1 as Boolean) {
                    binding.btnCheckout.showLoading()
                } else {
                    binding.btnCheckout.hideLoading()
                }
            }
        }
    }
}
