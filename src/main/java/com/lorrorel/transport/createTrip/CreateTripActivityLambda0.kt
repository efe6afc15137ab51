/*
 * Packs eight unrelated no-argument actions into one function object and picks the body by the
 * integer key fixed at construction. Each branch casts the stored receiver to the type it expects,
 * so a key paired with the wrong receiver fails with ClassCastException only when invoked. Results
 * differ by branch: keys 0, 3 and 4 and the fallback return Unit, key 1 returns true, and keys 2,
 * 5 and 6 return whatever the called API yields. Callers must therefore know which key they built.
 * Any key above 6 falls through to the back-press branch.
 */
package com.lorrorel.transport.createTrip

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.fragment.app.FragmentActivity
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.address.requestAddress.AddressRequestFragment
import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.databinding.FragmentKioskHomeBinding
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentelement.embedded.form.FormContract
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction
import javax.inject.Provider

/**
 * Shared no-argument callback; [classId] selects which body runs against [target].
 */
class CreateTripActivityLambda0(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val activity = target as CreateTripActivity
                activity.goWithRideNow()
                Unit
            }
            // Cuts through the text field's selection manager and reports true whether or not
            // anything was selected.
            1 -> {
                (target as CoreTextFieldSemanticsModifierNode).manager.cut()
                true
            }
            // Delegates to a validity check on the provider and returns its result unchanged.
            2 -> SafeActivityEmbeddingComponentProvider.`isMethodUpdateSplitAttributesValid$lambda$27`(target as SafeActivityEmbeddingComponentProvider)
            3 -> {
                val fragment = target as AddressRequestFragment
                // Opens the system app-settings screen through the fragment's registered launcher;
                // requireActivity throws if the fragment is not attached, so this branch must only
                // run while it is.
                val requestSettings: ActivityResultLauncher<Intent> = fragment.requestSettings
                val activity: FragmentActivity = fragment.requireActivity()
                requestSettings.launch(getAppSettingsIntent(activity))
                Unit
            }
            4 -> {
                val fragment = target as KioskHomeFragment
                // The toggle row gets 36 dp of extra space when the view model allows switching
                // between distance and duration, otherwise 20 dp.
                val toggleOffset = if (fragment.kioskViewModel.allowDistanceAndDurationToggle()) getDpToPx(36) else getDpToPx(20)
                val toggleDistanceAndHourly: View = (fragment.binding as FragmentKioskHomeBinding).layoutConfirm.toggleDistanceAndHourly
                // Layout params that are missing or not margin params add 0 instead of failing the
                // cast.
                val toggleTopMargin = (toggleDistanceAndHourly.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val rcvAddress: View = (fragment.binding as FragmentKioskHomeBinding).layoutConfirm.rcvAddress
                val rcvAddressTopMargin = (rcvAddress.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val clData: View = (fragment.binding as FragmentKioskHomeBinding).layoutConfirm.clData
                val clDataTopMargin = (clData.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                // Example: top margins of 8, 12 and 16 px plus an offset of 40 px give margins of
                // 76.
                val margins = toggleTopMargin + rcvAddressTopMargin + clDataTopMargin + toggleOffset
                val behavior: BottomSheetBehavior<View> = fragment.bottomSheetBehavior
                val rcvAddressHeight = (fragment.binding as FragmentKioskHomeBinding).layoutConfirm.rcvAddress.height
                // Heights come from laid-out views and read as 0 before layout. Example: top
                // details 100, toggle 48, address list 200 and margins 76 give a peek height of
                // 424 px.
                val listHeight = (fragment.binding as FragmentKioskHomeBinding).layoutConfirm.toggleDistanceAndHourly.height + rcvAddressHeight
                // Peek height shows the top details, the address list and the toggle plus their top margins
                behavior.peekHeight = (fragment.binding as FragmentKioskHomeBinding).layoutConfirm.clTopDetails.height + listHeight + margins
                Unit
            }
            5 -> {
                // Fetches the configuration from the provider on each call and returns its account
                // id.
                val provider = target as Provider<*>
                (provider.get() as PaymentConfiguration).stripeAccountId
            }
            6 -> {
                val activity = target as FormActivity
                // Parses and returns the arguments carried by the intent that started the
                // activity.
                FormContract.Args.fromIntent(activity.intent)
            }
            else -> {
                val activity = target as BacsMandateConfirmationActivity
                // Keys outside 0–6 land here and forward a back press to the view model rather
                // than acting on the activity directly.
                activity.viewModel.handleViewAction(BacsMandateConfirmationViewAction.OnBackPressed)
                Unit
            }
        }
    }
}
