/*
 * Works as a no-argument callback that builds a message from a localized intro line, a newline and
 * the link. It then opens the system chooser for a plain-text ACTION_SEND, so the user picks the
 * receiving app.
 */
package com.lorrorel.address.addressHome.requested

import android.content.Intent
import com.lorrorel.address.R

class ShareAddressLinkAction(private val fragment: RequestedAddressesFragment, private val link: String) :
    () -> Unit {
    override fun invoke() {
        val shareText =
            StringBuilder(fragment.getString(R.string.address_share_requested_address_link_message)).append(
                "\n",
            ).append(
                link,
            )
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, shareText.toString())
        intent.type = "text/plain"
        // The fragment must be attached when this runs, or startActivity fails.
        fragment.startActivity(
            Intent.createChooser(
                intent,
                fragment.resources.getString(com.lorrorel.core.R.string.text_share),
            ),
        )
    }
}
