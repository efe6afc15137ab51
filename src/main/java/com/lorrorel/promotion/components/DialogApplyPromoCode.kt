/*
 * Bottom sheet that shows an applied promo code with its image and a message, plus enable and
 * disable buttons. newInstance puts the code and the hide flag into arguments, which onCreate
 * reads back. The two callbacks go straight into fields instead. onViewCreated then fills the
 * views from those fields. The dialog cannot be cancelled, so it closes only when a button is
 * pressed or it is dismissed on recreation.
 */
package com.lorrorel.promotion.components

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.PromoCode
import com.lorrorel.promotion.R
import com.lorrorel.promotion.databinding.DialogApplyPromoCodeBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogApplyPromoCode :
    Hilt_DialogApplyPromoCode<DialogApplyPromoCodeBinding>(DialogApplyPromoCodeBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private var promoCode: PromoCode? = null
    /**
     * Read from arguments in onCreate; false unless newInstance was asked to hide the button.
     */
    private var hideDisableButton = false
    /**
     * The callbacks are kept only in fields, not in arguments, so a dialog the system recreates
     * closes (see onCreate).
     */
    private var onClickEnable: () -> Unit = { }
    private var onClickDisable: () -> Unit = { }

    companion object {
        const val TAG = "DialogApplyPromoCode"

        @JvmStatic
        fun newInstance(
            promoCode: PromoCode,
            hideDisableButton: Boolean = false,
            onClickEnable: () -> Unit = {},
            onClickDisable: () -> Unit = {},
        ): DialogApplyPromoCode {
            val bundle = Bundle()
            // These keys must match the ones read in onCreate.
            bundle.putParcelable("argPromoCode", promoCode)
            bundle.putBoolean("argHideDisableButton", hideDisableButton)
            val dialog = DialogApplyPromoCode()
            dialog.arguments = bundle
            dialog.onClickEnable = onClickEnable
            dialog.onClickDisable = onClickDisable
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // If the argument is absent, promoCode stays null and the views below show null text
            // or the placeholder image.
            promoCode = BundleCompat.getParcelable(this, "argPromoCode", PromoCode::class.java)
            hideDisableButton = getBoolean("argHideDisableButton")
        }
        // Back presses and taps outside do not close the sheet, so the user has to choose one of
        // the buttons.
        isCancelable = false
        // The callbacks are not kept across a recreation: a restored dialog closes rather than
        // drop the user's choice.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Shows "CODE:description" when a description exists, otherwise just the code.
            tvTitle.text = if (!promoCode?.getPromoCodeDescription().isNullOrEmpty()) "${promoCode?.promoCode}:${promoCode?.getPromoCodeDescription()}" else promoCode?.promoCode
            // The promo icon is passed as the fallback drawable for when the image URL is missing
            // or cannot load.
            appImageLoader.load(ivPicture, promoCode?.imageUrl, R.drawable.ic_ecommerce_promo_code)
            tvMessage.text = getString(R.string.ecommerce_txt_promo_code_has_been_applied, promoCode?.promoCode)

            // A hidden disable button gets no listener.
            if (hideDisableButton) {
                btnDisable.visibility = View.GONE
            } else {
                // The disable callback runs before the dismiss. The enable button below does the
                // reverse and dismisses first.
                btnDisable.setOnClickListener {
                    onClickDisable.invoke()
                    dismiss()
                }
            }
            btnEnable.setOnClickListener {
                dismiss()
                onClickEnable.invoke()
            }
        }
    }
}
