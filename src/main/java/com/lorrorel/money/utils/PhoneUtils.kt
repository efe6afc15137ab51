/*
 * Loads the device's phone contacts into one process-wide cached list of Beneficiary entries, one
 * per distinct normalized number. getContacts queries the Contacts provider only when forced or
 * when the cache is empty; otherwise it returns the same list instance untouched. Because that
 * list is public and returned directly, a caller that modifies it changes the cache for every
 * other caller.
 */
package com.lorrorel.money.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.lorrorel.core.Const
import com.lorrorel.money.data.models.Beneficiary

object PhoneUtils {
    /**
     * Stays empty when READ_CONTACTS is not granted or the query finds no rows, so the next call
     * queries again.
     */
    @JvmField
    val contacts = ArrayList<Beneficiary>()

    /**
     * Locks on the PhoneUtils object, so two callers cannot clear and refill the list at the same
     * time.
     */
    @Synchronized
    fun getContacts(appContext: Context, isForce: Boolean = false): ArrayList<Beneficiary> {
        if (isForce || contacts.isEmpty()) {
            contacts.clear()

            if (ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return contacts
            }

            val columns = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            val whereClause = "${ContactsContract.Data.HAS_PHONE_NUMBER} = 1 " +
                    "AND ${ContactsContract.Data.DATA1} NOT NULL"
            // The name order decides which contact keeps a number shared by several entries,
            // because the first row seen wins.
            val orderBy = "${ContactsContract.Data.DISPLAY_NAME} ASC"

            val cursor = appContext.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns,
                whereClause,
                null,
                orderBy
            )

            cursor?.use {
                val nameColumn =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberColumn =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)
                val photoUriColumn =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)

                // HashSet.add returns false for a number already seen in this pass, which drops
                // the later row.
                val numbersList = hashSetOf<String>()

                while (it.moveToNext()) {
                    val name = it.getString(nameColumn)
                    val rawPhone = it.getString(numberColumn)
                    val photoString: String? = it.getString(photoUriColumn)
                    val photoUri = photoString?.let { c -> Uri.parse(c) }

                    // Strip formatting characters and turn a leading "00" prefix into "+"
                    val sanitizedPhone = Const.Patterns.sanitizePhone.replace(rawPhone, "").trim()
                    // Example: a sanitized "0033612345678" becomes "+33612345678", and since
                    // startsWith checked the prefix, replaceFirst replaces exactly the two leading
                    // zeros.
                    val phone = if (sanitizedPhone.startsWith("00")) {
                        sanitizedPhone.replaceFirst("00", "+")
                    } else {
                        sanitizedPhone
                    }

                    // Compares against the raw number before sanitizing, so only a name saved
                    // exactly as the stored number string counts as no name.
                    if (name == rawPhone) {
                        // If name is same with phone number, we hide it
                        if (numbersList.add(phone)) {
                            contacts += Beneficiary(
                                name = null,
                                contactPicture = photoUri,
                                phoneNumber = phone
                            )
                        }
                    } else {
                        if (numbersList.add(phone)) {
                            contacts += Beneficiary(
                                name = name,
                                phoneNumber = phone,
                                contactPicture = photoUri
                            )
                        }
                    }
                }
            }
        }

        return contacts
    }
}
