/*
 * Shows a bottom sheet with the details of one promo code and a single action button that either
 * closes the sheet or hands the code back to the caller. newInstance puts the code and a
 * hide-button flag in the arguments and stores the click callback directly on the instance.
 * onCreate reads the arguments back, and onViewCreated fills the icon, texts and a list of
 * label/value rows. It then styles the button by comparing the code with the one on the shared
 * current trip, and after layout enables dragging only when the sheet is taller than the screen.
 */
package com.lorrorel.promotion.components

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.models.ItemTitleText
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.Utils
import com.lorrorel.promotion.R
import com.lorrorel.promotion.databinding.DialogPromoDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PromoCodeDetailsBottomSheetDialog :
    Hilt_PromoCodeDetailsBottomSheetDialog<DialogPromoDetailsBinding>(DialogPromoDetailsBinding::inflate) {

    @Inject
    lateinit var imageLoader: AppImageLoader

    /**
     * Shared trip singleton, read only to tell whether this code is already applied; it is
     * resolved lazily on first use.
     */
    private val currentTrip: CurrentTrip by lazy { CurrentTrip.instance }

    private var promoCode: PromoCode? = null
    private var hideApplyButton: Boolean = false
    /**
     * It is not stored in the arguments, so it is set only through newInstance; a fragment
     * recreated by the system keeps this empty default, and its button then only dismisses.
     */
    private var onClickApplyPromo: (promoCode: PromoCode) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            promoCode = BundleCompat.getParcelable(bundle, ARG_BUNDLE, PromoCode::class.java)
            hideApplyButton = bundle.getBoolean(ARG_HIDE_APPLY_BUTTON, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the generic promo drawable when the code or its image URL is missing.
        imageLoader.load(binding.ivIcon, promoCode?.imageUrl, R.drawable.ic_ecommerce_promo_code)
        binding.tvPromoDescription.text = promoCode?.getPromoCodeDescription()
        binding.tvPromoCode.text = promoCode?.promoCode

        // With no expiry date the expiry line keeps its layout visibility; otherwise the date
        // shows as day, full month name and four-digit year in the device locale.
        promoCode?.expiryDate?.let {
            binding.tvExpDate.text = getString(
                R.string.trip_rf_text_promo_expire_date,
                SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(it)
            )
            binding.tvExpDate.visibility = View.VISIBLE
        }

        // Rows are appended in a fixed order: maximum amount, vehicle type, maximum uses, used
        // count and area limit.
        val items = mutableListOf<ItemTitleText>()
        // A zero, negative or missing amount skips this row entirely, so the list holds four or
        // five rows.
        promoCode?.maxAmount?.let { maxAmount ->
            if (maxAmount > 0.0) {
                items.add(
                    ItemTitleText(
                        label = getString(R.string.promo_maximum_amount),
                        value = CurrencyUtils.getInstance().getAmount(maxAmount)
                    )
                )
            }
        }
        // Null and empty names both show "all".
        if (TextUtils.isEmpty(promoCode?.vehicleTypeName)) {
            items.add(
                ItemTitleText(
                    label = getString(R.string.promo_vehicle_type),
                    value = getString(R.string.all)
                )
            )
        } else {
            items.add(
                ItemTitleText(
                    label = getString(R.string.promo_vehicle_type),
                    value = promoCode?.vehicleTypeName ?: getString(R.string.all)
                )
            )
        }
        items.add(
            ItemTitleText(
                label = getString(R.string.promo_max_usages),
                value = getString(R.string.text_used_times, promoCode?.maxUses)
            )
        )
        items.add(
            ItemTitleText(
                label = getString(R.string.text_used),
                value = getString(R.string.text_used_times, promoCode?.usageCount)
            )
        )

        // Any value other than true, including a missing code, shows "no".
        if (promoCode?.isZoneLimit == true) {
            items.add(
                ItemTitleText(
                    label = getString(R.string.text_limited_by_area),
                    value = getString(com.lorrorel.core.R.string.text_yes)
                )
            )
        } else {
            items.add(
                ItemTitleText(
                    label = getString(R.string.text_limited_by_area),
                    value = getString(com.lorrorel.core.R.string.text_no)
                )
            )
        }

        // With the hide flag the button only reads as close, but its click still passes the code
        // to the callback.
        if (hideApplyButton) {
            binding.btnEnable.text = getString(com.lorrorel.core.R.string.btn_close)
        } else {
            // When applied, the button gets the bordered green style and the remove label, yet it
            // fires the same callback, so the caller decides whether to apply or remove.
            if (isPromoApplied()) {
                binding.btnEnable.setBackgroundResource(com.lorrorel.core.R.drawable.bg_border_button)
                binding.btnEnable.setTextColor(ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.color_app_green))
                binding.btnEnable.text = getString(R.string.trip_rf_btn_text_remove_this_promo_code)
            } else {
                binding.btnEnable.text = getString(R.string.btn_use_promo_code)
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.rcvPopUpPromo.adapter = PopUpPromoAdapter(ArrayList(items))

        // The callback runs before dismiss; with no code the click only dismisses.
        binding.btnEnable.setOnClickListener {
            promoCode?.let { onClickApplyPromo.invoke(it) }
            dismiss()
        }
        // Only allow dragging when the content is taller than the screen
        binding.root.post {
            // Read inside post so the root has been laid out and reports its measured height
            // rather than zero.
            val measuredHeight = binding.root.height
            (dialog as? BottomSheetDialog)?.let {
                val behavior = it.behavior
                // For example, with a screen height of 2000, a sheet 2400 high can be dragged and
                // one 1200 high cannot.
                behavior.isDraggable = measuredHeight > Utils.screenHeight
            }
        }
    }

    /**
     * The non-null check keeps two missing ids from counting as a match.
     */
    private fun isPromoApplied() =
        promoCode?.promoCodeId != null && promoCode?.promoCodeId == currentTrip.promoCode?.promoCodeId

    companion object {
        const val TAG = "PromoCodeDetailsBottomSheetDialog"
        private const val ARG_BUNDLE = "argBundle"
        private const val ARG_HIDE_APPLY_BUTTON = "argHideApplyButton"

        /**
         * The callback and the flag both have defaults, so callers may pass only the code.
         */
        @JvmStatic
        fun newInstance(promoCode: PromoCode, onClickApplyPromo: (promoCode: PromoCode) -> Unit = {}, hideApplyButton: Boolean = false) =
            PromoCodeDetailsBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BUNDLE, promoCode)
                    putBoolean(ARG_HIDE_APPLY_BUTTON, hideApplyButton)
                }
                this@apply.onClickApplyPromo = onClickApplyPromo
            }
    }
}
