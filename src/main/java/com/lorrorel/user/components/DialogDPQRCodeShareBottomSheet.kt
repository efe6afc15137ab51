/*
 * Bottom sheet that shows a digital order's content: product name and description, status text
 * with its colours and icon, the code, and an optional QR image. It also has buttons that run
 * copy, download and share callbacks supplied by the caller. newInstance puts the cancellable flag
 * and the Parcelable Content into the fragment's arguments and sets the callbacks directly on the
 * instance. onCreate reads the arguments back and applies cancelability, and onViewCreated binds
 * the Content to the views. Images load through the injected AppImageLoader.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.os.BundleCompat

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.DialogDpQrcodeShareBottomsheetBinding
import com.lorrorel.user.fragments.digitalOrders.details.Content

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogDPQRCodeShareBottomSheet :
    Hilt_DialogDPQRCodeShareBottomSheet<DialogDpQrcodeShareBottomsheetBinding>(DialogDpQrcodeShareBottomsheetBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    /**
     * Copied into the DialogFragment's isCancelable in onCreate. Because it defaults to false,
     * back presses and outside taps close the sheet only when the caller passes true.
     */
    var isCancellable = false
    /**
     * These callbacks are not stored in arguments. A fragment the system recreates gets the empty
     * defaults, so the restored sheet closes (onCreate).
     */
    var onClickCopy: () -> Unit = {}
    var onClickDownload: () -> Unit = {}
    var onClickShare: () -> Unit = {}
    /**
     * Stays null until onCreate reads the arguments. Every view binding below uses safe calls, so
     * a null Content leaves the texts empty instead of crashing.
     */
    var content: Content? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseAppCompatActivity) {
            WeakReference(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // A missing key reads as false for the flag and null for the content.
        arguments?.let {
            isCancellable = it.getBoolean("argBoolIsCancellable")
            content = BundleCompat.getParcelable(it, "argContent", Content::class.java)
        }
        isCancellable.let {
            this.isCancelable = it
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null image string counts as empty, so the QR group is shown only when a non-empty
        // image reference exists.
        if ((content?.qrCodeImage ?: "").isNotEmpty()) {
            binding.gvQr.visibility = View.VISIBLE
            appImageLoader.load(binding.ivQRCode, content?.qrCodeImage, R.drawable.ic_lorrorel_default)
        } else {
            binding.gvQr.visibility = View.GONE
        }
        binding.tvCouponTitle.text = content?.productName
        binding.tvCouponDescription.text = content?.productDescription.toHtml()
        binding.tvCouponStatusDetail.text = content?.text
        binding.tvCouponStatus.text = content?.title
        binding.tvCode.text = content?.code
        appImageLoader.loadVectorSource(
            binding.ivCouponStatus,
            content?.statusIcon,
            com.lorrorel.user.R.drawable.ic_coupon_expire
        )
        content?.apply {
            // Both status texts share one colour. Color.parseColor accepts forms such as "#RRGGBB"
            // or "#AARRGGBB" and throws IllegalArgumentException for a string it cannot parse.
            textColor?.let {
                binding.tvCouponStatusDetail.setTextColor(Color.parseColor(it))
                binding.tvCouponStatus.setTextColor(Color.parseColor(it))
            }

            bgColor?.let {
                binding.clStatus.setBackgroundColor(Color.parseColor(it))
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The llShare row runs the copy callback; the share callback is wired to btnShare.
        binding.llShare.setOnClickListener {
            onClickCopy()
        }
        binding.btnDownload.setOnClickListener {
            onClickDownload()
        }
        binding.btnShare.setOnClickListener {
            onClickShare()
        }
    }


    companion object {
        const val TAG = "DialogDPQRCodeShareBottomSheet"

        /**
         * Only content is required; the other parameters default to not cancellable and no-op
         * callbacks.
         */
        @JvmStatic
        fun newInstance(
            isCancellable: Boolean = false,
            content: Content,
            onClickDownload: () -> Unit = {},
            onClickShare: () -> Unit = {},
            onClickCopy: () -> Unit = {},
        ): DialogDPQRCodeShareBottomSheet {
            val fragment = DialogDPQRCodeShareBottomSheet()
            fragment.arguments = Bundle().apply {
                putBoolean("argBoolIsCancellable", isCancellable)
                // Content goes into the arguments as a Parcelable so that onCreate can read it
                // back with BundleCompat.
                putParcelable("argContent", content)
            }
            fragment.onClickCopy = onClickCopy
            fragment.onClickDownload = onClickDownload
            fragment.onClickShare = onClickShare
            return fragment
        }

    }


}
