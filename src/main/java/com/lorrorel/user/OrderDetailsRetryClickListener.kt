/*
 * Sends a click to one of five handlers, chosen by classId, after casting the holder to the type
 * that branch needs. The handlers reload the order details, dismiss a bottom sheet and run its
 * enable callback, restart the transactions load, set a face rating, or go back from the waiting
 * trip screen. A classId and holder that do not match throw ClassCastException.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.gowin.databinding.FragmentGowinTransactionsBinding
import com.lorrorel.gowin.transactions.GowinTransactionsFragment
import com.lorrorel.transport.component.FaceRatingView
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder

// Shared click listener; classId selects which screen's handler runs.
class OrderDetailsRetryClickListener(
    private val holder: GeneratedComponentManagerHolder,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity: OrderDetailsActivity = holder as OrderDetailsActivity
                activity.getOrderDetails()
            }
            1 -> {
                val sheet: DialogBottomSheet = holder as DialogBottomSheet
                // The sheet is dismissed first, and only then is onClickEnable run.
                sheet.dismiss()
                sheet.onClickEnable.invoke()
            }
            2 -> {
                val fragment: GowinTransactionsFragment = holder as GowinTransactionsFragment
                val llShimmer: View = (fragment.getBinding() as FragmentGowinTransactionsBinding).llShimmer
                // The shimmer is shown and the error layout hidden before the request, so the list
                // looks like it is loading while page 1 is fetched again.
                llShimmer.setVisibility(View.VISIBLE)
                (fragment.getBinding() as FragmentGowinTransactionsBinding).layoutError.hide()
                // The first two arguments keep their default values
                fragment.getGowinTransactionsViewModel().getGowinTransaction(page = 1)
            }
            3 -> {
                val ratingView: FaceRatingView = holder as FaceRatingView
                ratingView.setRating(4, true)
            }
            else -> {
                val fragment: WaitingChampionTripFragment = holder as WaitingChampionTripFragment
                // Back is sent through the back-pressed dispatcher, so registered back callbacks
                // run just as on a system back press.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed()
            }
        }
    }
}
