/*
 * Routes a click either to the KYC form's profile preview screen with the shared navigation
 * options, or to a promotion dialog's content handler, after which that dialog closes.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.getLorrorelNavOptions
import com.lorrorel.courier.home.CourierHomePromotionDetailsDialog
import com.lorrorel.money.R

// Shared click listener; classId selects which target and action apply
class KycFormFragmentLambda6(val target: Fragment, val classId: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (classId) {
            0 -> {
                val fragment = this.target as KycFormFragment
                fragment.findNavController()
                    .navigate(R.id.navigation_profile_preview, null, getLorrorelNavOptions())
            }

            else -> {
                val dialog = this.target as CourierHomePromotionDetailsDialog
                // The content is handed to onClick before dismiss, while the dialog is still
                // attached.
                dialog.onClick(dialog.content)
                dialog.dismiss()
            }
        }
    }
}
