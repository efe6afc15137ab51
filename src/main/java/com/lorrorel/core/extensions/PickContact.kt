package com.lorrorel.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the phone's contact picker (contacts with a number) and gives back the picked contact's name and
 * number, split into country code and national number; null when nothing was picked.
 */
class PickContact(private val context: () -> Context) : ActivityResultContract<Void?, PickContact.Contact?>() {
    data class Contact(val name: String?, val countryCode: String?, val phoneNumber: String?)

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Contact? {
        val uri = intent?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return null
        var contact: Contact? = null
        context().getContactDetailsFromUri(uri) { name, number ->
            // a number without its country code is kept whole
            val (countryCode, phone) = number.getCountryCodeAndPhone()
            if (number != null) contact = Contact(name, countryCode, phone ?: number)
        }
        return contact
    }
}
