/*
 * Handles the contact picker result. A null uri ends the call with no effect; otherwise the
 * contact details are read from the uri and handed to a ContactDetailsCallback for the fragment.
 */
package com.lorrorel.courier.addressSelection

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

import com.lorrorel.core.extensions.getContactDetailsFromUri

class ContactPickResultCallback (private val fragment: CourierAddressSelectionFragment): ActivityResultCallback<Uri?> {

    override fun onActivityResult(uri: Uri?) {
        uri ?: return

        fragment.requireContext().getContactDetailsFromUri(uri, ContactDetailsCallback(fragment))
    }
}
