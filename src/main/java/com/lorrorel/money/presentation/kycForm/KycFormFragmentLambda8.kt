/*
 * Dispatches clicks by classId for four screens: the KYC form's residency-proof picker, saving
 * notification preferences, going back from the multiple-address screen, and applying or closing
 * the merchant search filter. The filter branch merges the selection on the visible tab with
 * values kept in the dialog arguments before calling onSubmit.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import androidx.fragment.app.Fragment
import com.lorrorel.money.data.models.RequiredDocument
import com.lorrorel.notification.databinding.FragmentNotificationSettingsBinding
import com.lorrorel.notification.settings.NotificationSettingsFragment
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.components.MerchantSearchFilterDialog

// Shared click listener; classId selects which target and action apply
class KycFormFragmentLambda8(val target: Fragment, val classId: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val fragment = this.target as KycFormFragment
                fragment.openDocumentTypeDialog(RequiredDocument.PROOF_OF_RESIDENCY)
            }

            1 -> {
                val fragment = this.target as NotificationSettingsFragment
                (fragment.binding as FragmentNotificationSettingsBinding).btnConfirm.isEnabled = false
                fragment.notificationSettingsViewModel.updateNotificationPreferences((fragment.binding as FragmentNotificationSettingsBinding).swSound.isChecked)
            }

            2 -> {
                val fragment = this.target as TransportMultipleAddressesFragment
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val dialog = this.target as MerchantSearchFilterDialog
                // If the user touched nothing, the dialog just closes and onSubmit is never
                // called, so the earlier filters stay as they were.
                if (!dialog.hasUserInteracted) {
                    dialog.dismiss()
                } else {
                    // A null adapter counts as an empty selection.
                    val selectedItems = dialog.filterAdapter?.selectedItems ?: emptyList()
                    // The current filter type takes the selection; the others keep their arguments
                    val overrideCategories = if (dialog.currentFilterType == MerchantSearchFilterDialog.FilterType.CATEGORY) {
                        ArrayList(selectedItems.map { it.id })
                    } else {
                        dialog.arguments?.getStringArrayList("argCategories")
                    }
                    val overrideTypes = if (dialog.currentFilterType == MerchantSearchFilterDialog.FilterType.TYPE) {
                        ArrayList(selectedItems.map { it.id })
                    } else {
                        dialog.arguments?.getStringArrayList("argTypes")
                    }
                    val overrideSort = if (dialog.currentFilterType == MerchantSearchFilterDialog.FilterType.SORT) {
                        // Sort takes a single value: only the first selected item counts, and an
                        // empty selection sends null. Example: on the CATEGORY tab with c1 and c2
                        // picked, categories become [c1, c2] while types and sort come from
                        // argTypes and argFilter.
                        selectedItems.firstOrNull()?.id
                    } else {
                        dialog.arguments?.getString("argFilter")
                    }
                    dialog.onSubmit(overrideSort, overrideCategories, overrideTypes)
                    dialog.dismiss()
                }
            }
        }
    }
}
