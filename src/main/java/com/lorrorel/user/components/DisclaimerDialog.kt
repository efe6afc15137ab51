/*
 * Shows a cancelable bottom sheet with a disclaimer's title, description and icon, and runs a
 * caller-supplied callback only when the enable button is pressed. newInstance puts the disclaimer
 * in the arguments bundle and keeps the callback on the instance. onCreate reads the disclaimer
 * back before onViewCreated binds it to the views. The disable and close controls only dismiss the
 * sheet.
 */
package com.lorrorel.user.components

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R as LorrorelCoreR
import com.lorrorel.user.databinding.DialogDisclaimerBinding
import com.lorrorel.user.models.productDetailsResponse.Disclaimer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DisclaimerDialog : Hilt_DisclaimerDialog<DialogDisclaimerBinding>(DialogDisclaimerBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var disclaimer: Disclaimer? = null

    private var onSubmit: () -> Unit = {}

    companion object {
        const val TAG = "DisclaimerDialog"
        private const val argDisclaimer = "argDisclaimer"

        /**
         * A null disclaimer is stored as well, so the title, description and icon URL all come out
         * as null when the views are bound.
         */
        @JvmStatic
        fun newInstance(
            disclaimer: Disclaimer?,
            onSubmit: () -> Unit = {},
        ) = DisclaimerDialog().apply {
            arguments =
                Bundle().apply {
                    putParcelable(argDisclaimer, disclaimer)
                }
            this.onSubmit = onSubmit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed BundleCompat lookup reads the Parcelable the same way on all Android
            // versions.
            disclaimer = BundleCompat.getParcelable(it, argDisclaimer, Disclaimer::class.java)
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvTitle.text = disclaimer?.title
            tvDesc.text = disclaimer?.description
            // ic_lorrorel_default is passed as the fallback image for this call.
            appImageLoader.load(ivPicture, disclaimer?.iconUrl, LorrorelCoreR.drawable.ic_lorrorel_default)

            // The callback runs before dismiss, so it executes while the sheet is still shown.
            btnEnable.setOnClickListener {
                onSubmit()
                dismiss()
            }

            btnDisable.setOnClickListener {
                dismiss()
            }

            ivClose.setOnClickListener { dismiss() }
        }
    }
}
