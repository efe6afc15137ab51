/*
 * Runs one of two callbacks chosen by classId, using a receiver and an argument fixed at
 * construction. One opens a full-screen image view labelled with a product header's title; the
 * other deletes a payment card through its DAO on a given database connection. Any classId other
 * than 0 takes the card deletion branch.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import androidx.sqlite.SQLiteConnection
import com.lorrorel.core.data.database.dao.PaymentCardsDao_Impl
import com.lorrorel.core.models.Card
import com.lorrorel.notification.picture.NotificationImageActivity
import com.lorrorel.user.models.simpleProductListResponse.Header

// Runs the lambda body selected by classId on the captured values.
class ProductsListActivityExternalSyntheticLambda8(
    private val classId: Int,
    private val receiver: Any?,
    private val argument: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (classId) {
            0 -> {
                val activity = receiver as ProductsListActivity
                val header = argument as Header?
                val image = input as String
                val intent = Intent(activity, NotificationImageActivity::class.java)
                intent.putExtra("products", header?.title)
                intent.putExtra("pictureData", image)
                // The launching intent's data URI, if present, is percent-decoded and reparsed
                // before being forwarded, while its action is copied unchanged.
                intent.data = if (activity.intent.data != null) {
                    Uri.parse(Uri.decode(activity.intent.data.toString()))
                } else {
                    null
                }
                intent.action = activity.intent.action
                // A negative request code means no result is delivered back to onActivityResult.
                activity.startActivityForResult(intent, -1, null)
                return Unit
            }

            else -> {
                val dao = receiver as PaymentCardsDao_Impl
                val card = argument as Card
                // The delete runs on the connection supplied as input rather than on one opened
                // here.
                dao.__deleteAdapterOfCard.handle(input as SQLiteConnection, card)
                return Unit
            }
        }
    }
}
