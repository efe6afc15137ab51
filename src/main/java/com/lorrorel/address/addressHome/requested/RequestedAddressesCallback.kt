/*
 * Works as a plain () -> Unit, so it can be passed to any code that expects a no-argument
 * callback. Each call replaces the clipboard's primary clip with the held text, then shows a
 * message through the activity-scoped view model.
 */
package com.lorrorel.address.addressHome.requested

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lorrorel.address.R

/** Copies the given link to the clipboard and reports success. */
class RequestedAddressesCallback(private val fragment: RequestedAddressesFragment, private val copiedText: String) :
    () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached when this runs.
        val mClipboardManager =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("", copiedText)
        mClipboardManager.setPrimaryClip(mClipData)
        fragment.addressesHomeViewModel.showSuccessMsg(fragment.getString(R.string.address_book_link_copied_successfully))
    }
}
