/*
 * Returns a callback chosen by classId. Depending on the case, it checks its argument's type,
 * wraps a Context's ContentResolver, does nothing, or turns a Boolean into "true" or "false". Case
 * 1 adapts the platform resolver to ContentResolverForSecureTextField by forwarding register and
 * unregister calls unchanged. That is the interface KioskHomeLambda28 case 1 registers through.
 */
package com.lorrorel.money.presentation.kiosk

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import com.lorrorel.core.models.AddressItem
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction

// Selects which of the merged callbacks runs
fun KioskHomeLambda29(classId: Int): (Any?) -> Any? {
    return { value ->
        when (classId) {
            0 -> {
                // This case only checks the type: any value that is not an AddressItem throws
                // ClassCastException, and the result is Unit.
                value as AddressItem
                Unit
            }
            1 -> {
                val contentResolver = (value as Context).contentResolver
                // A new adapter is created on each call and captures the resolver rather than the
                // Context.
                object : ContentResolverForSecureTextField {
                    override fun registerContentObserver(
                        uri: Uri,
                        notifyForDescendants: Boolean,
                        observer: ContentObserver
                    ) {
                        contentResolver.registerContentObserver(uri, notifyForDescendants, observer)
                    }

                    override fun unregisterContentObserver(observer: ContentObserver) {
                        contentResolver.unregisterContentObserver(observer)
                    }
                }
            }
            2 -> Unit
            // Like case 0, this case only checks the type and returns Unit.
            3 -> {
                value as CvcRecollectionViewAction
                Unit
            }
            else -> (value as Boolean).toString()
        }
    }
}
