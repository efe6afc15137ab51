/*
 * A click listener where classId picks the branch. Branch 0 shows a KYC document image full screen
 * through the form's image loader. Branch 1 forwards a carousel item click with the holder's
 * absolute adapter position.
 */
package com.lorrorel.money.presentation.kycForm

import android.view.View
import com.lorrorel.core.components.carouselView.CarouselView
import com.lorrorel.money.data.models.Document

class KycFormFragmentLambda29(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val kycFormFragment = first as KycFormFragment
                val document = second as Document?
                val appImageLoader = kycFormFragment.appImageLoader
                val childFragmentManager = kycFormFragment.childFragmentManager
                // A null document or a null url passes null as the image address.
                appImageLoader.showFullScreenImage(childFragmentManager, document?.url?.toString())
            }
            else -> {
                (first as CarouselView.CarouselAdapter).onClick.invoke((second as CarouselView.CarouselAdapter.CarouselViewHolder).absoluteAdapterPosition)
            }
        }
    }
}
