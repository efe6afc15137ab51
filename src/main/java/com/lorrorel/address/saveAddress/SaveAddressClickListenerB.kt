/*
 * Dispatches clicks by classId. A value of 0 saves the address being edited in
 * SaveAddressFragment, 1 and 2 act on the intercity and transport address selection screens, and
 * any other value runs the QR share sheet's share callback. The fragment must match its classId,
 * or the cast throws ClassCastException. A save first copies the contact fields into addressItem,
 * then checks the trimmed title against saved addresses. The item then goes to createAddress,
 * completeAddress or updateAddress depending on its id and status.
 */
package com.lorrorel.address.saveAddress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorrorel.address.R
import com.lorrorel.core.models.AddressItem
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.components.DialogDPQRCodeShareBottomSheet
import kotlinx.coroutines.rx3.RxAwaitSyntheticLambda0

internal class SaveAddressClickListenerB(
    private val fragment: Fragment,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                var addressId: String? = null
                val saveAddressFragment = fragment as SaveAddressFragment
                val countryCodeAndPhone = saveAddressFragment.binding.clPhone.getCountryCodeAndPhone()
                // component1 is stored as the country phone code and component2 as the phone
                // number.
                val component1 = countryCodeAndPhone.component1()
                val component2 = countryCodeAndPhone.component2()
                val addressItem = saveAddressFragment.addressItem
                // Contact details are written into addressItem before any validation, so they stay
                // on the item even when the save is later rejected for a duplicate title.
                if (addressItem != null) {
                    addressItem.contactName = saveAddressFragment.binding.etName.text?.toString()
                    addressItem.countryPhoneCode = component1
                    addressItem.phoneNumber = component2
                }
                val addressItem2 = saveAddressFragment.addressItem
                // The add event is logged only when there is no item or its id is null. An item
                // whose id is "" is not logged, even though it skips the existing-item branch
                // below.
                if (addressItem2 == null || addressItem2.id == null) {
                    saveAddressFragment.analyticsAdapter.logEvent("add_favourite_address", Bundle())
                }
                // First saved address that already uses the typed title, if any
                val savedAddressesList = saveAddressFragment.addressesHomeViewModel.getSavedAddressesList()
                // If the field text is null, addressName is null, and a saved address with a null
                // title then counts as a match.
                val addressName: String? = saveAddressFragment.binding.etAddress.text?.toString()?.trim()
                var exactMatch: AddressItem? = null
                // The match is exact and case-sensitive against the trimmed field text. A saved
                // "Home" matches a typed " Home".
                val it = savedAddressesList.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    if (next.title == addressName) {
                        exactMatch = next
                        break
                    }
                }
                val addressItem3 = saveAddressFragment.addressItem
                // Only items with a non-null, non-empty id enter this branch; all others fall
                // through to the shared path after it.
                if (addressItem3 != null) {
                    var id = addressItem3.id
                    if (id != null) {
                        if (id.length != 0) {
                            // An existing address whose title is unchanged is saved without the duplicate check
                            val addressItem4 = saveAddressFragment.addressItem
                            if (addressItem4 != null) {
                                val title = addressItem4.title
                                // A null stored title skips the shortcut and goes straight to the
                                // duplicate check, as if the title had changed.
                                if (title != null) {
                                    val addressName2 = saveAddressFragment.binding.etAddress.text?.toString()?.trim()
                                    // The comparison uses the trimmed text, so adding only
                                    // surrounding spaces does not count as a rename.
                                    if (title.equals(addressName2)) {
                                        // The stored title already equals the trimmed field text,
                                        // so it is not rewritten before saving.
                                        saveAddressFragment.binding.btnConfirm.showLoading()
                                        val addressItem5 = saveAddressFragment.addressItem
                                        if (addressItem5 != null && addressItem5.status == 0) {
                                            val addressItem6 = saveAddressFragment.addressItem!!
                                            saveAddressFragment.saveAddressViewModel.completeAddress(addressItem6)
                                            return
                                        }
                                        val addressItem7 = saveAddressFragment.addressItem!!
                                        saveAddressFragment.saveAddressViewModel.updateAddress(addressItem7)
                                        return
                                    }
                                }
                            }
                            // Reaching here means the trimmed title differs from the stored one.
                            // Any saved address already using it stops the save with a warning,
                            // before showLoading, so the button does not enter loading.
                            if (exactMatch != null) {
                                saveAddressFragment.saveAddressViewModel.showWarningMsg(
                                    saveAddressFragment.getString(R.string.feature_courier_invalid_name),
                                )
                                return
                            }
                            saveAddressFragment.binding.btnConfirm.showLoading()
                            val addressItem8 = saveAddressFragment.addressItem
                            if (addressItem8 != null) {
                                // The trimmed field text becomes the item's title only after it
                                // has passed the duplicate check.
                                addressItem8.title = saveAddressFragment.binding.etAddress.text?.toString()?.trim()
                            }
                            val addressItem9 = saveAddressFragment.addressItem
                            if (addressItem9 != null) {
                                addressId = addressItem9.id
                            }
                            if (addressId == null) {
                                val addressItem10 = saveAddressFragment.addressItem!!
                                saveAddressFragment.saveAddressViewModel.createAddress(addressItem10)
                                return
                            }
                            // Addresses with status 0 are incomplete and get completed instead of updated
                            val addressItem11 = saveAddressFragment.addressItem
                            if (addressItem11 != null && addressItem11.status == 0) {
                                val addressItem12 = saveAddressFragment.addressItem!!
                                saveAddressFragment.saveAddressViewModel.completeAddress(addressItem12)
                                return
                            }
                            val addressItem13 = saveAddressFragment.addressItem!!
                            saveAddressFragment.saveAddressViewModel.updateAddress(addressItem13)
                            return
                        }
                    }
                }
                // New items, and items whose id is "", arrive here. The duplicate check has no
                // unchanged-title exemption: an item with id "" titled "Home" whose saved list
                // contains "Home" gets the warning.
                if (exactMatch != null) {
                    saveAddressFragment.saveAddressViewModel.showWarningMsg(
                        saveAddressFragment.getString(R.string.feature_courier_invalid_name),
                    )
                    return
                }
                saveAddressFragment.binding.btnConfirm.showLoading()
                // The create, complete and update calls below use addressItem!!, so this path
                // needs a non-null addressItem.
                val addressItem82 = saveAddressFragment.addressItem
                if (addressItem82 != null) {
                    addressItem82.title = saveAddressFragment.binding.etAddress.text?.toString()?.trim()
                }
                val addressItem9 = saveAddressFragment.addressItem
                if (addressItem9 != null) {
                    addressId = addressItem9.id
                }
                // For example, a null id goes to createAddress, while an id of "" is not null and
                // goes to completeAddress when status is 0 and to updateAddress otherwise.
                if (addressId == null) {
                    val addressItem10 = saveAddressFragment.addressItem!!
                    saveAddressFragment.saveAddressViewModel.createAddress(addressItem10)
                    return
                }
                val addressItem11 = saveAddressFragment.addressItem
                if (addressItem11 != null && addressItem11.status == 0) {
                    val addressItem12 = saveAddressFragment.addressItem!!
                    saveAddressFragment.saveAddressViewModel.completeAddress(addressItem12)
                    return
                }
                val addressItem13 = saveAddressFragment.addressItem!!
                saveAddressFragment.saveAddressViewModel.updateAddress(addressItem13)
                return
            }
            1 -> {
                val intercityAddressSelectionFragment = fragment as IntercityAddressSelectionFragment
                intercityAddressSelectionFragment.useSafeBinding(
                    RxAwaitSyntheticLambda0(intercityAddressSelectionFragment, 2),
                )
            }
            2 -> {
                val transportAddressSelectionFragment = fragment as TransportAddressSelectionFragment
                // checkGoBack receives whether the confirm layout's visibility equals 8. Only when
                // it returns false does this click pop back with navigateUp; a true result ends
                // the click here.
                if (!transportAddressSelectionFragment.binding.addressSelectionView.checkGoBack(
                        transportAddressSelectionFragment.binding.layoutButtonConfirm.visibility == 8,
                    )
                ) {
                    transportAddressSelectionFragment.findNavController().navigateUp()
                }
            }
            else -> {
                (fragment as DialogDPQRCodeShareBottomSheet).onClickShare.invoke()
            }
        }
    }
}
