/*
 * Loads the device's phone contacts into one shared list and looks them up by number. getContacts
 * fills the list once unless forced and drops repeated numbers. findMarchingMetadata only searches
 * what the list currently holds, so it returns null until getContacts has run.
 */
package com.lorrorel.user.models

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.lorrorel.core.Const
import com.lorrorel.user.dvs.homepage.Content
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.utils.Utils
import java.util.ArrayList
import java.util.HashSet

object PhoneUtils {
    @JvmField
    val contacts = ArrayList<Content>()

    fun findMarchingMetadata(phoneNumber: String?): Metadata? {
        // Matches the raw stored number exactly, not the normalized form used for de-duplication,
        // and returns the first hit.
        return contacts.find { it.metadata?.contactPhone == phoneNumber }?.metadata
    }

    @Synchronized
    fun getContacts(appContext: Context, isForce: Boolean = false): ArrayList<Content> {
        // An empty cache never counts as loaded, so with no contacts or no permission the query
        // runs again on every call.
        if (!isForce && contacts.isNotEmpty()) {
            return contacts
        }
        // The list is cleared before the permission check, so a revoked READ_CONTACTS permission
        // leaves it empty rather than stale.
        contacts.clear()
        val hasReadContact = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasReadContact) {
            return contacts
        }
        // Define the projection to retrieve specific columns
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        // Define the selection criteria
        val selection =
            "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER} = 1 AND ${ContactsContract.CommonDataKinds.Phone.NUMBER} NOT NULL"

        // Holds the normalized numbers already seen. Rows arrive sorted by display name, so the
        // alphabetically first contact keeps each number.
        val phoneNumbers = HashSet<String>()

        // Query the contacts database
        appContext.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            null,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val photoUriIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)

            while (cursor.moveToNext()) {
                val name = cursor.getString(nameIndex)
                val phoneNumber = cursor.getString(phoneIndex)
                val photoUri = cursor.getString(photoUriIndex)

                // Keep only one entry per normalized phone number
                if (phoneNumbers.add(phoneNumber.replace(Const.Patterns.sanitizePhone, "").trim().run {
                        if (startsWith("00")) {
                            replaceFirst("00", "+")
                        } else {
                            this
                        }
                    })) {
                    // Create a contact item and add it into the list
                    val contactItem = Content(
                        link = Utils.createDvsProductPageLink(
                            number = phoneNumber,
                            name = name.takeIf { it != phoneNumber },
                            picture = photoUri
                        ),
                        metadata = Metadata(
                            contactName = name.takeIf { it != phoneNumber },
                            contactPhone = phoneNumber,
                            localContactPicture = photoUri?.toUri()
                        )
                    )
                    contacts.add(
                        contactItem
                    )
                }
            }
        }
        return contacts
    }
}
