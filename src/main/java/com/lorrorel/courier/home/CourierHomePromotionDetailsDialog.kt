/*
 * Shows one home-page promotion in a bottom sheet. newIntent puts the HomePageUseCase into the
 * arguments bundle and keeps the callback on the instance. onCreate reads the promotion back from
 * the arguments, and onViewCreated fills the title, HTML message, button label and rounded picture
 * from it. Pressing the button passes the promotion to onClick and then closes the sheet.
 */
package com.lorrorel.courier.home

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.HomePageUseCase
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.DialogCourierPromotionDetailsBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CourierHomePromotionDetailsDialog :
    Hilt_CourierHomePromotionDetailsDialog<DialogCourierPromotionDetailsBinding>(
        DialogCourierPromotionDetailsBinding::inflate
    ) {

    @Inject lateinit var appImageLoader: AppImageLoader
    var content: HomePageUseCase? = null
    var onClick: (HomePageUseCase) -> Unit = {}

    companion object {
        @JvmStatic
        fun newIntent(
            content: HomePageUseCase?,
            onClick: (HomePageUseCase) -> Unit,
        ): CourierHomePromotionDetailsDialog =
            CourierHomePromotionDetailsDialog().apply {
                arguments = Bundle().apply { putParcelable("argContent", content) }
                // onClick is kept only on this instance, not in arguments, so a dialog recreated
                // by the system closes (see onCreate).
                this.onClick = onClick
            }

        const val TAG = "CourierHomePromotionDetailsDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored by the system has lost its callback, so it closes rather than drop the action.
        if (savedInstanceState != null) dismiss()
        // BundleCompat reads the parcelable with an explicit class, and content stays null when
        // there are no arguments or the key is absent.
        arguments?.let { content = BundleCompat.getParcelable(it, "argContent", HomePageUseCase::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnEnable.setOnClickListener {
            // With no promotion the listener returns early, so the callback does not run and the
            // sheet stays open.
            onClick.invoke(content ?: return@setOnClickListener)
            dismiss()
        }

        // The height is the screen width less 32 dp, divided by 1.27 and truncated. With a
        // 1080-pixel screen and 32 dp equal to 96 pixels, (1080 - 96) / 1.27 = 774.8, which gives
        // 774.
        binding.ivPicture.layoutParams.height =
            ((Utils.screenWidth - 32.dpToPx) / 1.27).toInt()

        binding.tvTitle.text = content?.title
        // toHtml is called on a description that may be null, so it must accept a nullable
        // receiver.
        binding.tvMessage.text = content?.description.toHtml()
        binding.btnEnable.text = content?.actionLabel

        // The four 16f values are pixel corner radii, so all corners of the picture are rounded
        // equally.
        appImageLoader.load(
            binding.ivPicture,
            content?.icon,
            R.drawable.ic_default_courier_home_page_promotion,
            GranularRoundedCorners(16f, 16f, 16f, 16f),
        )
    }
}
