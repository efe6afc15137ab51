/*
 * Shows one promo code's details in a bottom sheet and lets the user apply it, remove it, or just
 * close. The caller builds the dialog through newInstance, which stores the promo ID, the hide
 * flag and the callbacks on fields. onViewCreated shows a shimmer and asks the view model for the
 * details; when its LiveData emits, it fills in the title, image and section list, then swaps the
 * shimmer for the content. The button's look and its action both depend on whether the promo ID
 * matches the one on CurrentTrip. onDismiss then runs the caller's dismiss callback.
 */
package com.lorrorel.promotion.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.promotion.R
import com.lorrorel.promotion.databinding.DialogPromocodeDetailsBinding
import com.lorrorel.promotion.details.PromoCodeDetailsViewModel
import com.lorrorel.promotion.details.PromoDetailsSectionsAdapter
import com.lorrorel.promotion.models.DetailsItem
import com.lorrorel.promotion.models.PromoCodeSectionItem
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The generated Hilt base extends BaseBottomSheetDialogFragment and receives the binding's inflate
 * function, so binding is usable from onViewCreated; the two lateinit fields are injected when the
 * fragment attaches.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class PromoCodeDetailsDialog :
    Hilt_PromoCodeDetailsDialog<DialogPromocodeDetailsBinding>(DialogPromocodeDetailsBinding::inflate),
    View.OnClickListener {

    private val promoCodeDetailsViewModel: PromoCodeDetailsViewModel by viewModels()

    @Inject lateinit var appImageLoader: AppImageLoader
    @Inject lateinit var firebaseAnalyticsAdapter: FirebaseAnalyticsAdapter
    /**
     * When null, getPromoDetails still receives null, and the button is neither restyled nor
     * treated as removable.
     */
    private var promoId: String? = null
    /**
     * When true, the button only closes the dialog, even when this promo is the active one.
     */
    private var hideApplyButton: Boolean = false
    private var onApplyPromo: ((promoCode: String) -> Unit)? = null
    private var onRemovePromo: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * The adapter holds this same list, so anything added here shows only after
     * notifyDataSetChanged.
     */
    private val promoSections: ArrayList<PromoCodeSectionItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // The promo and callbacks are not kept across a recreation: a restored dialog closes
        // rather than load no promo and drop the user's choice.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the bottom content and its shimmer placeholder above the system bars
        binding.clBottomMain.setUpEdgeToEdge { view, windowInsetsCompat, initialPadding ->
            val newBottomPadding =
                maxOf(
                    initialPadding,
                    windowInsetsCompat.bottom,
                )
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                newBottomPadding
            )
            binding.flShimmer.llShimmer.setPadding(
                binding.flShimmer.llShimmer.paddingLeft,
                binding.flShimmer.llShimmer.paddingTop,
                binding.flShimmer.llShimmer.paddingRight,
                newBottomPadding
            )
        }

        // The content stays hidden until the details arrive.
        binding.flShimmer.llShimmer.visibility = View.VISIBLE
        binding.clBottomMain.visibility = View.GONE

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnApplyPromo.setOnClickListener(this)

        // If this promo is already on the current trip, the button gets the border style and green
        // text. For example, with promoId "A" and the trip's promo "A", it reads as remove, or
        // close when hideApplyButton is set. With no match, it keeps the layout's default style.
        promoId?.let {
            val activePromoCode = CurrentTrip.instance.promoCode
            if (it == activePromoCode?.promoCodeId) {
                binding.flShimmer.shimmerBtn.setBackgroundResource(
                    com.lorrorel.core.R.drawable.bg_border_button
                )
                binding.btnApplyPromo.setBackgroundResource(
                    com.lorrorel.core.R.drawable.bg_border_button
                )
                binding.btnApplyPromo.setTextColor(
                    ContextCompat.getColor(requireContext(), com.lorrorel.core.R.color.color_app_green)
                )
                if (hideApplyButton) {
                    binding.btnApplyPromo.text = getString(com.lorrorel.core.R.string.btn_close)
                } else {
                    binding.btnApplyPromo.text = getString(R.string.ecommerce_remove_promo_code)
                }
            }
        }
        // Messages the view model posts are shown as snack bars.
        setUpSnackBar(promoCodeDetailsViewModel.snackbarMessage)
        promoCodeDetailsViewModel.getPromoDetails(promoId)
        // The adapter is set before observing, so the first emission only has to fill the list and
        // notify.
        binding.rcvPromoDetails.adapter = PromoDetailsSectionsAdapter(promoSections)
        promoCodeDetailsViewModel.promoCodeDetailsResponse.observe(viewLifecycleOwner) { promoData->
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                this.requireContext(),
                R.drawable.shape_divider_line
            )
            drawable?.let { divider.setDrawable(it) }
            binding.rcvPromoDetails.addItemDecoration(divider)

            binding.tvTitle.text = promoData.promoCode

            // The image is loaded only when the response has one; otherwise the view keeps what
            // the layout gives it.
            promoData.promoImage?.let {
                appImageLoader.load(
                    imageView = binding.appCompatImageView,
                    relativeImageUrl = promoData.promoImage,
                    placeHolder = com.lorrorel.core.R.drawable.ic_placeholder_lorrorel_round
                )
            }
            // The sections are built as the details screen builds them: the terms first, then the
            // titled availability entries.
            if (!promoData.promoTerms.isNullOrEmpty()) {
                promoSections.add(PromoCodeSectionItem(title = getString(R.string.term_and_conditions), data = promoCodeDetailsViewModel.separateStringWithNewline(promoData.promoTerms)?.mapTo(ArrayList()) { line -> DetailsItem(text = line) }, textColor = "#000000", type = 1))
            }
            // Availability items with a non-empty title are appended straight into promoSections
            // after the terms section; a null list adds nothing.
            promoData.promoAvailability?.filterTo(promoSections) { !it.title.isNullOrEmpty() }
            binding.rcvPromoDetails.adapter?.notifyDataSetChanged()
            // INVISIBLE hides the shimmer but keeps its layout space.
            binding.flShimmer.llShimmer.visibility = View.INVISIBLE
            binding.clBottomMain.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = binding.root
        // The lookup is posted on the root view so it runs once the view sits inside the sheet
        // container that carries the BottomSheetBehavior.
        postSafe(
            bottomSheet,
            {
                // BottomSheetBehavior.from needs the container view, not the binding root, because
                // the behavior is attached to the container's layout params.
                val parentBottomSheet = bottomSheet.getParent() as View
                val behavior = BottomSheetBehavior.from(parentBottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            },
        )
    }

    /**
     * Only the apply button routes here; the close icon has its own listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApplyPromo -> {
                val promoDetail = promoCodeDetailsViewModel.promoCodeDetailsResponse.value
                // The hide flag is checked first, so no apply or remove callback runs while it is
                // set.
                if (hideApplyButton) {
                    dismiss()
                } else {
                    // A null promoId never counts as active, even when the trip has no promo code.
                    if (promoId != null && promoId == CurrentTrip.instance.promoCode?.promoCodeId) {
                        onRemovePromo?.invoke()
                        dismiss()
                    } else {
                        // If the details have not loaded, no event is logged and nothing is
                        // applied, but the dialog still closes.
                        promoDetail?.let {
                            val bundle = Bundle().apply {
                                // The event uses the ID and code from the response, not the
                                // promoId field.
                                putString("promotion_id", promoDetail.promoId)
                                putString("promotion_name", promoDetail.promoCode)
                            }
                            firebaseAnalyticsAdapter.logEvent("select_promotion", bundle)
                            // A null ID from the response reaches the callback as an empty string.
                            onApplyPromo?.invoke(it.promoId ?: "")
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {

        const val TAG = "PromoCodeDetailsDialog"

        @JvmStatic
        fun newInstance(
            promoId: String?,
            hideApplyButton: Boolean = false,
            onApplyPromo: ((promoCode: String) -> Unit)? = null,
            onRemovePromo: (() -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null,
        ): PromoCodeDetailsDialog {
            // The values are set on plain fields rather than fragment arguments, so if the system
            // recreates the dialog it starts with a null promo ID, false and no callbacks, and closes.
            return PromoCodeDetailsDialog().apply {
                this.promoId = promoId
                this.hideApplyButton = hideApplyButton
                this.onApplyPromo = onApplyPromo
                this.onRemovePromo = onRemovePromo
                this.onDismissCallback = onDismissCallback
            }
        }
    }

    /**
     * This runs for the close icon, the button and a cancel alike, so onDismissCallback fires
     * after the apply or remove callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

}
