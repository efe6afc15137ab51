/*
 * Dispatches one-argument callbacks by classId, and each case casts the captured object and the
 * argument to the types it needs before acting on them. Case 0 fills the home carousel from
 * notifications. Case 1 snaps and applies a Compose slider value, and case 2 updates paging
 * accessor state after a successful refresh. Case 3 opens a title dialog or navigates for a
 * courier address, and any other id forwards a product to an adapter's remove-from-cart callback.
 * A classId that does not match the captured object fails with a ClassCastException at the first
 * cast.
 */
package com.lorrorel.user.home

import android.view.View
import androidx.compose.material3.SliderState
import androidx.compose.ui.util.lerp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.paging.AccessorState
import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.components.carouselView.CarouselView
import com.lorrorel.courier.confirmMultipleAddress.CourierAddress
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragmentLambda32
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.user.adapter.MerchantCurationPageSectionsAdapter
import com.lorrorel.user.databinding.FragmentHomeBinding
import com.lorrorel.user.models.ProductListResponse.Products
import kotlin.math.abs

class HomeFragmentLambda4(
    val captured: Any,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (classId) {
            0 -> {
                val fragment = captured as HomeFragment
                @Suppress("UNCHECKED_CAST")
                val list = p0 as List<NotificationsItem>
                // Loading is hidden before the carousel is touched, so it ends even when the list
                // is empty.
                fragment.hideLoading()
                val carouselView: CarouselView = (fragment.binding as FragmentHomeBinding).carouselView
                // Items without an image are skipped, so the carousel can get fewer images than
                // there are notifications.
                val images = ArrayList<String>()
                for (item in list) {
                    val image = item.image
                    if (image != null) {
                        images.add(image)
                    }
                }
                // Visibility below follows the notification list, not the collected images, so a
                // non-empty list whose items all lack images still shows the carousel.
                carouselView.update(images, fragment.homeViewModel.appConfigs.carouselInterval)
                (fragment.binding as FragmentHomeBinding).carouselView.visibility =
                    if (list.isEmpty()) View.GONE else View.VISIBLE
                return Unit
            }
            1 -> {
                val state = captured as SliderState
                val floatValue = p0 as Float
                // The raw value is clamped into the range first, so ticks are compared against an
                // in-range value.
                var value = floatValue.coerceIn(state.valueRange.start, state.valueRange.endInclusive)
                // Snap the value to the nearest tick when the slider has steps
                if (state.steps > 0) {
                    // With steps inner ticks there are steps + 2 tick positions, indices 0 to
                    // steps + 1; for example, range 0..10 with steps 4 gives ticks 0, 2, 4, 6, 8,
                    // 10.
                    val lastStep = state.steps + 1
                    if (lastStep >= 0) {
                        var minDistance = Float.MAX_VALUE
                        var closest = minDistance
                        var step = 0
                        while (true) {
                            val tick = lerp(
                                state.valueRange.start,
                                state.valueRange.endInclusive,
                                step.toFloat() / (state.steps + 1)
                            )
                            val distance = tick - value
                            // Using <= sends a tie to the later, higher tick: with the ticks
                            // above, 5 is 1 from both 4 and 6 and snaps to 6, while 4.9 snaps to
                            // 4.
                            if (abs(distance) <= minDistance) {
                                minDistance = abs(distance)
                                closest = tick
                            }
                            if (step == lastStep) {
                                value = closest
                                break
                            }
                            step++
                        }
                    }
                }
                // An unchanged value returns false and skips both callbacks, including
                // onValueChangeFinished.
                if (value == state.value) {
                    return false
                }
                if (value != state.value) {
                    // When a change listener is set, only the listener receives the value and
                    // state.value is not written here; otherwise the value is stored directly.
                    if (state.onValueChange != null) {
                        state.onValueChange?.invoke(value)
                    } else {
                        state.value = value
                    }
                }
                state.onValueChangeFinished?.invoke()
                return true
            }
            2 -> {
                val success = captured as RemoteMediator.MediatorResult.Success
                val state = p0 as AccessorState<*, *>
                val type = LoadType.REFRESH
                // The pending refresh request is cleared first, whatever the result.
                state.clearPendingRequest(type)
                // Reaching the end marks all three load types COMPLETED and drops every pending
                // request; otherwise prepend and append are unblocked so that boundary loads can
                // run after the refresh.
                if (success.endOfPaginationReached) {
                    val blockState = AccessorState.BlockState.COMPLETED
                    state.setBlockState(type, blockState)
                    state.setBlockState(LoadType.PREPEND, blockState)
                    state.setBlockState(LoadType.APPEND, blockState)
                    state.pendingRequests.clear()
                } else {
                    val blockState = AccessorState.BlockState.UNBLOCKED
                    state.setBlockState(LoadType.PREPEND, blockState)
                    state.setBlockState(LoadType.APPEND, blockState)
                }
                // Earlier prepend and append errors are cleared in both branches.
                state.setError(LoadType.PREPEND, null)
                state.setError(LoadType.APPEND, null)
                // The boolean tells the caller whether getPendingBoundary still yields a boundary
                // to load.
                return state.getPendingBoundary() != null
            }
            3 -> {
                val fragment = captured as CourierConfirmTripFragment
                val address = p0 as CourierAddress
                // A title entry opens an input dialog prefilled with the current title, and the
                // save action goes to CourierConfirmTripFragmentLambda32 with id 0 along with the
                // address and fragment.
                if (address is CourierAddress.TITLE) {
                    val dialog: BaseBottomSheetDialogFragment = ConfirmWithInputDialog.newInstance(
                        fragment.getString(com.lorrorel.courier.R.string.courier_trip_title),
                        address.title,
                        fragment.getString(com.lorrorel.courier.R.string.courier_hint_trip_title),
                        fragment.getString(com.lorrorel.core.R.string.text_save),
                        isCancelable = true,
                        onConfirm = CourierConfirmTripFragmentLambda32(0, address, fragment)
                    )
                    val childFragmentManager: FragmentManager = fragment.childFragmentManager
                    // The dialog is shown on the fragment's child fragment manager, so it is tied
                    // to this fragment.
                    dialog.show(childFragmentManager, "ConfirmWithInputDialog")
                } else {
                    // Pick-up and delivery entries open the same selection screen, told apart by
                    // is_pick, and only delivery passes address_id; any other kind navigates with
                    // an empty bundle.
                    val bundle = when (address) {
                        is CourierAddress.PickUpAddress -> bundleOf("is_pick" to true)
                        is CourierAddress.DeliveryAddress -> bundleOf("is_pick" to false, "address_id" to address.id)
                        else -> bundleOf()
                    }
                    fragment.findNavController().navigate(
                        com.lorrorel.courier.R.id.navigation_courier_address_selection,
                        bundle,
                        fragment.navOptions
                    )
                }
                return Unit
            }
            else -> {
                val adapter = captured as MerchantCurationPageSectionsAdapter
                val products = p0 as Products
                // If no removeFromCart callback is set, the product is ignored.
                adapter.removeFromCart?.invoke(products)
                return Unit
            }
        }
    }
}
