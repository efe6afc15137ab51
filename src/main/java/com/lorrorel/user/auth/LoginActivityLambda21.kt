/*
 * Bundles seven unrelated no-argument actions behind one Function0, where classId picks the branch
 * and target is cast to the type that branch needs, so a mismatched pair fails with a
 * ClassCastException at the cast. Branches that only cause a side effect return Unit. The rest
 * return a value: a drag target or nearest anchor, a collapsed fraction, or a SharedPreferences
 * instance.
 */
package com.lorrorel.user.auth

import android.Manifest
import android.content.Context
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import android.view.ViewGroup
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.transport.databinding.FragmentTransportMultipleAddressBinding
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.databinding.FragmentOtpVerificationBinding
import com.lorrorel.user.home.account.otpVerification.AccountOtpVerificationFragment
import com.stripe.android.paymentsheet.DefaultPrefsRepository

/** Runs one of several captured actions, selected by [classId]. */
class LoginActivityLambda21(private val target: Any, private val classId: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when(classId) {
      0 -> {
        target as LoginActivity
        target.finishAffinity()
        return Unit
      }
      1 -> {
        target as AnchoredDraggableState<*>
        // A pending dragTarget wins. Otherwise the anchor closest to the current offset is used,
        // falling back to currentValue when the offset is NaN or no anchor is found.
        var currentValue = target.dragTarget
        if(currentValue == null) {
          currentValue = if(!target.offset.isNaN()) {
            target.anchors.closestAnchor(target.offset) ?: target.currentValue
          } else {
            target.currentValue
          }
        }
        return currentValue
      }
      2 -> {
        target as TwoRowsTopAppBarOverrideScope
        val scrollBehavior = target.scrollBehavior
        // With no scroll behavior or no state, the bar is reported as fully expanded, 0.0f.
        return (scrollBehavior?.state?.collapsedFraction ?: 0.0f)
      }
      3 -> {
        target as ChatActivity
        target.requestCallPermission.launch(Manifest.permission.CALL_PHONE)
        return Unit
      }
      4 -> {
        target as TransportMultipleAddressesFragment
        var extraPadding = 0
        // Padding in px is 36dp when the distance/hourly toggle is allowed, otherwise 12dp with
        // recent addresses and 20dp without.
        if(target.transportAddressSelectionViewModel.allowDistanceAndDurationToggle()) extraPadding = getDpToPx(36) else extraPadding = if(target.recentAddresses.isNotEmpty()) getDpToPx(12) else getDpToPx(20)
        val toggleDistanceAndHourlyParams = (target.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.toggleDistanceAndHourly.layoutParams as? ViewGroup.MarginLayoutParams
        // A view whose layout params are not MarginLayoutParams adds a 0 margin instead of
        // throwing.
        val toggleDistanceAndHourlyTopMargin = toggleDistanceAndHourlyParams?.topMargin ?: 0
        val rcvAddressParams = (target.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.rcvAddress.layoutParams as? ViewGroup.MarginLayoutParams
        val addressTopMargins = toggleDistanceAndHourlyTopMargin + (rcvAddressParams?.topMargin ?: 0)
        val clDataParams = (target.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.clData.layoutParams as? ViewGroup.MarginLayoutParams
        val topMargins = addressTopMargins + (clDataParams?.topMargin ?: 0)
        val dataContainerTopMargin = topMargins + extraPadding
        // Peek height is the three top margins plus padding plus the heights of rcvAddress, the
        // toggle and clTopDetails. For example, margins 8+8+16, padding 108px and heights
        // 200+48+60 give 448px. Heights read 0 until the views are laid out, so an earlier call
        // yields only margins plus padding.
        target.bottomSheetBehavior.peekHeight = (dataContainerTopMargin + (target.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.rcvAddress.height + (target.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.toggleDistanceAndHourly.height + (target.binding as FragmentTransportMultipleAddressBinding).layoutConfirm.clTopDetails.height)
        return Unit
      }
      5 -> {
        target as AccountOtpVerificationFragment
        // Shows the keyboard for the OTP input view. requireActivity throws if the fragment is not
        // attached.
        target.requireActivity().showKeyboard((target.binding as FragmentOtpVerificationBinding).pvOtpView)
        return Unit
      }
      else -> {
        // Opens the private preferences file named DefaultPrefsRepository through the repository's
        // context.
        return (target as DefaultPrefsRepository).context.getSharedPreferences("DefaultPrefsRepository", Context.MODE_PRIVATE)
      }
    }
  }
}
