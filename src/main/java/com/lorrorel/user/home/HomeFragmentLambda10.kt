/*
 * Sends a value to one of seven handlers, picked by classId. Some branches return a computed
 * result instead of Unit: the result of translateRootToDestination, or an IdentifierSpec. The
 * other branches refresh the wallet balance, set a pane title, store an address in a shared
 * reference, or scroll one of two story screens to the story progress view's current position.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Profile
import com.lorrorel.money.presentation.welcome.GMoneyWelcomeFragment
import com.lorrorel.user.auth.welcome.WelcomeFragment
import com.lorrorel.user.databinding.FragmentWelcomeBinding
import com.lorrorel.money.databinding.FragmentGmoneyWelcomeBinding
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.uicore.elements.IdentifierSpec
import kotlin.jvm.internal.Ref

/**
 * One-argument callback shared by several lambdas; [classId] selects which body runs
 * and [target] is the object the lambda captured.
 */
class HomeFragmentLambda10(val target: Any, val classId: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                // The profile may be null, and the balance passed with it is always read from
                // preferenceHelper.
                val profile = value as Profile?
                fragment.updateWalletBalance(profile, fragment.preferenceHelper.balance)
                Unit
            }
            1 -> {
                val manager = target as TextFieldSelectionManager
                val coordinates = value as LayoutCoordinates
                val contentRect = manager.getContentRect()
                // If the manager's state has no layout coordinates, this branch returns null
                // instead of a result, so callers must accept null.
                val layoutCoordinates = manager.state?.layoutCoordinates ?: return null
                translateRootToDestination(contentRect, layoutCoordinates, coordinates)
            }
            2 -> {
                val title = target as String
                val receiver = value as SemanticsPropertyReceiver
                receiver.paneTitle = title
                Unit
            }
            3 -> {
                // Writing into the shared ObjectRef lets whoever holds the same reference read the
                // latest address after this call.
                val ref = target as Ref.ObjectRef<AddressItem>
                ref.element = value as AddressItem
                Unit
            }
            4 -> {
                val fragment = target as GMoneyWelcomeFragment
                val binding = value as FragmentGmoneyWelcomeBinding
                fragment.scrollToPosition(binding.storyProgressView.currentPosition)
                Unit
            }
            5 -> {
                val fragment = target as WelcomeFragment
                val binding = value as FragmentWelcomeBinding
                // Same steps as branch 4, but for the other welcome screen and its own binding
                // type.
                fragment.scrollToPosition(binding.storyProgressView.currentPosition)
                Unit
            }
            else -> {
                val model = target as USBankAccountFormViewModel
                val list = value as List<*>
                // Returns the last element of the list, or lastNonAddressTextFieldIdentifier when
                // the list is empty or its last element is null. For example, [a, b] returns b,
                // and [] returns the fallback.
                list.lastOrNull() as IdentifierSpec? ?: model.lastNonAddressTextFieldIdentifier
            }
        }
    }
}
