/*
 * Runs one of five click actions on target, cast to the type its classId expects. 0 repeats the
 * first button of CustomPopUpDialog, 1 starts contact picking or asks for READ_CONTACTS, and 2
 * navigates up from GowinProductsFragment. 3 opens an account chooser from ValidateAmountFragment,
 * and any other id reloads the DVS home page. A mismatched target throws ClassCastException on
 * click.
 */
package com.lorrorel.core.components

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.component.AddContactDetailsToAddressDialog
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.gowin.products.GowinProductsFragment
import com.lorrorel.money.R
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.presentation.component.ChooseAccountDialog
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.dvs.homepage.DvsHomePageActivity

// Click handler shared by several screens; classId selects which one it serves
class CustomPopUpDialogClickListener3(
    private val target: Any,
    private val classId: Int,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            // This keeps the order used by tvButton1's own listener: dismiss first, then
            // onClickEnable.
            0 -> {
                (target as CustomPopUpDialog).dismiss()
                (target as CustomPopUpDialog).onClickEnable.invoke()
            }
            1 -> {
                val dialog = (target as AddContactDetailsToAddressDialog)
                // The picker is launched only when the permission is already granted. Otherwise
                // this click launches only the permission request.
                if (ContextCompat.checkSelfPermission(
                        dialog.requireContext(),
                        Manifest.permission.READ_CONTACTS,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    dialog.requestPickContact.launch(null)
                } else {
                    dialog.requestPermission.launch(Manifest.permission.READ_CONTACTS)
                }
            }
            2 -> {
                (target as GowinProductsFragment).findNavController().navigateUp()
            }
            3 -> {
                (target as ValidateAmountFragment).let {
                    // With an empty account list the click does nothing.
                    if (it.validateAmountViewModel.moneyRepository.accounts.isNotEmpty()) {
                        // WITHDRAW gets the debited-account title, and every other action gets the
                        // credit title.
                        val title =
                            if (it.action == GMoneyAction.WITHDRAW)
                                it.getString(R.string.gmoney_title_account_to_be_debited)
                            else
                                it.getString(R.string.gmoney_title_account_to_credit)
                        // The account picked in the chooser is passed back to the fragment's
                        // onAccountSelected.
                        val dialog = ChooseAccountDialog.newInstance(
                            title,
                            it.validateAmountViewModel.moneyRepository.accounts.toArrayList()
                        ) { account ->
                            it.onAccountSelected(
                                account,
                            )
                        }
                        dialog.show(it.childFragmentManager, "ChooseAccountDialog")
                    }
                }
            }
            else -> {
                (target as DvsHomePageActivity).let {
                    // The loading state is shown before the page is requested again.
                    it.dvsHomePageViewModel.showDataLoading()
                    it.dvsHomePageViewModel.getDvsHomePage()
                }
            }
        }
    }
}
