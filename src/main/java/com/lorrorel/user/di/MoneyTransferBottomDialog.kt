package com.lorrorel.user.di

import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.lorrorel.user.home.HomeActivity

/**
 * Opened on HomeActivity for a money link. Its "link" argument is handed to the money screens
 * (transfer, payment, withdrawal or top-up, as the link's path says) once the sheet starts, and the
 * sheet then closes.
 */
class MoneyTransferBottomDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        val link = arguments?.getString("link")
        (activity as? HomeActivity)?.lorrorelNavigation?.handleLorrorelMoneyLink(link?.let(Uri::parse))
        dismissAllowingStateLoss()
    }
}
