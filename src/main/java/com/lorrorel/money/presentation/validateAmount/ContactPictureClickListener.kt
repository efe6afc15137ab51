/*
 * Opens the beneficiary's contact picture full screen through the fragment's image loader and
 * child fragment manager, passing null when there is no picture.
 */
package com.lorrorel.money.presentation.validateAmount

import android.view.View
import com.lorrorel.money.data.models.Beneficiary

class ContactPictureClickListener(
    private val fragment: ValidateAmountFragment,
    private val beneficiary: Beneficiary
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.appImageLoader.showFullScreenImage(
            fragment.childFragmentManager,
            if (beneficiary.contactPicture == null) null else beneficiary.contactPicture.toString()
        )
    }

}
