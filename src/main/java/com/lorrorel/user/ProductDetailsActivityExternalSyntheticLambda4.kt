/*
 * Handles three clicks chosen by `$r8$classId`: opening the merchant screen from the product
 * screen and then closing the product screen, submitting a password for an identity check, and
 * sharing a merchant's landing page link through a chooser after logging the share.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.money.presentation.biometric.verifyPassword.VerifyPasswordDialog

class ProductDetailsActivityExternalSyntheticLambda4(
    private val `f$0`: Any?,
    private val `$r8$classId`: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (`$r8$classId`) {
            0 -> {
                val activity = `f$0` as ProductDetailsActivity
                val intent = Intent(activity, MerchantDetailsActivity::class.java)
                // A null merchant puts a null merchant_id extra.
                intent.putExtra("merchant_id", activity.merchant?.id)
                // Forwards the deep link data and action to the merchant screen.
                intent.data = if (activity.intent.data != null) {
                    // The link is parsed again without decoding, so an escape such as %3D
                    // reaches the merchant screen still escaped.
                    Uri.parse(activity.intent.data.toString())
                } else {
                    null
                }
                intent.action = activity.intent.action
                // A negative request code means no result comes back, so this acts as a plain
                // start before the product screen finishes.
                activity.startActivityForResult(intent, -1, null)
                activity.finishAfterTransition()
            }
            1 -> {
                val dialog = `f$0` as VerifyPasswordDialog
                // The password is trimmed and is null when the field has no text; the old error is
                // hidden before the new check runs.
                val password = dialog.binding.etPassword.text?.toString()?.trim()
                dialog.binding.tvError.visibility = View.GONE
                dialog.requireActivity().hideKeyboard()
                dialog.verifyPasswordViewModel.verifyIdentity(password)
            }
            else -> {
                val activity = `f$0` as MerchantDetailsActivity
                // Without a landing page link, nothing is shared or logged.
                val landingPageLink = activity.merchant?.ecommerceLandingPageLink ?: return
                val message = activity.getString(
                    R.string.ecommerce_share_merchant_message,
                    activity.merchant?.name
                )
                val shareText = StringBuilder(message).append('\n').append(landingPageLink)
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, shareText.toString())
                intent.type = "text/plain"
                val bundle = Bundle()
                bundle.putString("merchant_id", activity.merchant?.id)
                bundle.putString("merchant_name", activity.merchant?.name)
                // The share event is logged before the chooser opens, with the merchant id and
                // name, either of which can be null.
                activity.logEvent("share_merchant_page", bundle)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.resources.getString(com.lorrorel.core.R.string.text_share)
                    )
                )
            }
        }
    }
}
