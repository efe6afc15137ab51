/*
 * Shares a coupon as plain text; the activity invokes it as a function. The shared text fills a
 * string resource with the product name, code and text, then opens a share chooser.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import android.content.Intent
import com.lorrorel.core.R

class ShareCouponTextAction(
    val activity: DPSoldOrRedeemDetailActivity,
    val content: Content?,
) : () -> Unit {

    override fun invoke() {
        // A null content or a null field becomes an empty string, so the format always gets three
        // arguments.
        val shareBody =
            activity.getString(
                com.lorrorel.user.R.string.digital_text_share_coupon_details,
                content?.productName ?: "",
                content?.code ?: "",
                content?.text ?: ""
            )
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.type = "text/plain"
        activity.startActivity(
            Intent.createChooser(sharingIntent, activity.resources.getString(R.string.text_share))
        )
    }
}
