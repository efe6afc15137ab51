/*
 * Runs one of five click actions on target after casting it to the type its classId expects. 0
 * closes a CustomPopUpDialog, 1 submits the contact entered in AddContactDetailsToAddressDialog,
 * and 2 navigates up from GowinProductsFragment. 3 opens the overdraft info dialog from
 * ValidateAmountFragment, and any other id triggers back in DvsHomePageActivity. A target of the
 * wrong type for its id throws ClassCastException on click.
 */
package com.lorrorel.core.components

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.address.databinding.DialogAddContactDetailsToAddressBinding
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.gowin.products.GowinProductsFragment
import com.lorrorel.money.presentation.component.DialogWalletOverdraftInfo
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity

// Click handler shared by several screens; classId selects which one it serves
class CustomPopUpDialogClickListener2(
    private val target: Any,
    private val classId: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                (target as CustomPopUpDialog).safeClose()
            }
            1 -> {
                val dialog = (target as AddContactDetailsToAddressDialog)
                dialog.dismiss()
                // The dialog is dismissed and the keyboard hidden first, and the binding's fields
                // are read after that.
                hideKeyboard(dialog.requireActivity())
                val countryCodeAndPhone =
                    (dialog.binding as DialogAddContactDetailsToAddressBinding).clPhone.getCountryCodeAndPhone()
                val (countryCode, phoneNumber) = countryCodeAndPhone
                // The callback runs only when both country code and phone number are non-null.
                // Otherwise the dialog just closes and nothing is submitted.
                if (countryCode != null && phoneNumber != null) {
                    // The name is trimmed and passes null when the field's text is null.
                    dialog.onSubmit.invoke(
                        (dialog.binding as DialogAddContactDetailsToAddressBinding).etName.text?.trim()?.toString(),
                        countryCode,
                        phoneNumber,
                        (
                                dialog.binding as DialogAddContactDetailsToAddressBinding
                                ).cbSaveContact.isChecked,
                    )
                }
            }
            2 -> {
                (target as GowinProductsFragment).findNavController().navigateUp()
            }
            3 -> {
                (target as ValidateAmountFragment).let {
                    // The balance and the show-balance flag are read from preferenceHelper at
                    // click time, not when the listener is made.
                    val dialog = DialogWalletOverdraftInfo.newInstance(it.preferenceHelper.balance, it.preferenceHelper.showWalletBalance)
                    dialog.show(it.childFragmentManager, "DialogWalletOverdraftInfo")
                }
            }
            else -> {
                (target as DvsHomePageActivity).onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
