/*
 * Runs one of seven handlers, picked by the integer fixed at construction, after casting the
 * target to the type that branch needs. Most branches show an error state or start a screen action
 * and return Unit. Two compute a value instead: whether a Compose transition still has work
 * pending, and the position of the selection's start handle.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Offset
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.user.databinding.FragmentProductResultBinding
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.fragments.searchResult.ProductResultFragment
import com.lorrorel.user.home.profile.EditAccountFragment

// Several no-argument callbacks merged into one class; switchingId picks which one runs.
class CartActivityLambda31(val target: Any?, val switchingId: Int) :
  Function0<Any?> {
  override fun invoke(): Any? {
    when (switchingId) {
      0 -> {
        val p0: CartActivity = target as CartActivity
        // Runs the same promo refresh as the string callback in CartActivityLambda30, but with
        // null in place of promo text.
        p0.refreshAfterPromo(null)
        return Unit
      }
      1 -> {
        val transition: Transition<*> = target as Transition<*>
        // False only when the transition is settled, not running and needs no child update.
        return transition.targetState != transition.currentState ||
            transition.isRunning ||
            transition.updateChildrenNeeded
      }
      // Falls back to Offset.Unspecified when there is no start handle position.
      2 -> return (target as SelectionManager).startHandlePosition ?: Offset.Unspecified
      3 -> {
        val fragment: TransactionSummaryFragment = target as TransactionSummaryFragment
        fragment.transactionSummaryViewModel.showErrorMsg(
            fragment.getString(com.lorrorel.payment.R.string.error_permission_deny_for_dial_ussd_code))
        return Unit
      }
      4 -> {
        val activity: DvsCheckoutActivity = target as DvsCheckoutActivity
        // Hides the content scroll view so only the error layout is visible.
        activity.binding.nsView.visibility = View.GONE
        activity.binding.layoutError.show()
        return Unit
      }
      5 -> {
        val fragment: ProductResultFragment = target as ProductResultFragment
        (fragment.binding as FragmentProductResultBinding).errorLayout.show()
        fragment.hideSortUI()
        // The keyboard is hidden only while the fragment is resumed, because requireActivity
        // throws when the fragment is not attached.
        if (fragment.isResumed) {
          fragment.requireActivity().hideKeyboard()
        }
        return Unit
      }
      else -> {
        val fragment: EditAccountFragment = target as EditAccountFragment
        // The else branch handles every id other than 0 to 5.
        fragment.checkForPermission()
        return Unit
      }
    }
  }
}
