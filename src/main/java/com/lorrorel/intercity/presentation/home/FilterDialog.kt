/*
 * Lets the user pick one intercity trip type in a bottom sheet and hands the choice to a callback
 * supplied by the caller. newInstance puts the initial type in the fragment arguments and the
 * callback in a field. onViewCreated wires three option rows so that a tap clears every radio and
 * font, then checks and bolds the tapped row, while the shared selected field tracks the choice.
 * Confirm passes selected to onValidate and dismisses, and close only dismisses.
 */
package com.lorrorel.intercity.presentation.home

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.FontCache
import com.lorrorel.intercity.databinding.FilterDialogBinding
import com.lorrorel.intercity.utils.IntercityTripType

class FilterDialog :
    BaseBottomSheetDialogFragment<FilterDialogBinding>(FilterDialogBinding::inflate) {

    /**
     * Written by the row listeners and by the preselection step, and read only when confirm is
     * tapped; the ALL default here is replaced in onViewCreated.
     */
    var selected: IntercityTripType = IntercityTripType.ALL
    /**
     * Set by newInstance and nulled in onDestroyView, so the dialog drops its reference to the
     * caller's lambda.
     */
    var onValidate: ((IntercityTripType) -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        onValidate = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val viewList =
                listOf(
                    Triple(optionAll, radioOptionAll, tvAll),
                    Triple(optionRoundTrip, radioOptionRoundTrip, tvRoundTrip),
                    Triple(
                        optionOneWayTrip,
                        radioOptionOneWayTrip,
                        tvOneWayTrip
                    )
                )

            // Each row click first unchecks all three radios and resets their labels to the
            // regular font, then marks only its own, so exactly one option shows as chosen.
            // Example: tapping the round-trip row matches radioOptionRoundTrip.id, sets selected
            // to ROUND_TRIP, checks that radio and bolds tvRoundTrip.
            for ((optionView, radioBtn, tvDesc) in viewList) {
                optionView.setOnClickListener {
                    viewList.forEach { (_, otherRadio, otherTvDesc) ->
                        otherRadio.isChecked = false
                        otherTvDesc.typeface =
                            FontCache.get(R.font.regular, requireContext())
                    }
                    // The else branch maps any id other than the three radios to ALL.
                    selected =
                        when (radioBtn.id) {
                            radioOptionAll.id -> {
                                IntercityTripType.ALL
                            }
                            radioOptionRoundTrip.id -> {
                                IntercityTripType.ROUND_TRIP
                            }
                            radioOptionOneWayTrip.id -> {
                                IntercityTripType.ONE_WAY_TRIP
                            }
                            else -> {
                                IntercityTripType.ALL
                            }
                        }

                    radioBtn.isChecked = true

                    tvDesc.typeface = FontCache.get(R.font.bold, requireContext())
                }
            }

            // Missing or null argument falls back to ALL. This block sets the initial selection,
            // check and bold font.
            val preSelected =
                BundleCompat.getSerializable(
                    requireArguments(),
                    ARG_PRE_SELECTED,
                    IntercityTripType::class.java
                ) ?: IntercityTripType.ALL
            // Only the matching radio and label change here; the other two keep their state from
            // the layout.
            selected = preSelected
            when (preSelected) {
                IntercityTripType.ALL -> {
                    radioOptionAll.isChecked = true
                    tvAll.typeface = FontCache.get(R.font.bold, requireContext())
                }
                IntercityTripType.ROUND_TRIP -> {
                    radioOptionRoundTrip.isChecked = true
                    tvRoundTrip.typeface = FontCache.get(R.font.bold, requireContext())
                }
                IntercityTripType.ONE_WAY_TRIP -> {
                    radioOptionOneWayTrip.isChecked = true
                    tvOneWayTrip.typeface = FontCache.get(R.font.bold, requireContext())
                }
            }

            // The callback receives the last value of selected, which is still the preselected
            // type if no row was tapped.
            btnConfirm.setOnClickListener {
                onValidate?.invoke(selected)
                dismiss()
            }

            // Closing never invokes onValidate.
            ivClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "FilterDialog"
        const val ARG_PRE_SELECTED = "argPreSelected"

        /**
         * The defaults build a dialog that preselects ALL with a no-op callback. The type travels
         * in the arguments Bundle as a Serializable and is read back in onViewCreated under
         * ARG_PRE_SELECTED.
         */
        @JvmStatic
        fun newInstance(
            preselected: IntercityTripType = IntercityTripType.ALL,
            onValidate: (IntercityTripType) -> Unit = {}
        ) =
            FilterDialog().apply {
                arguments = bundleOf(ARG_PRE_SELECTED to preselected)
                this.onValidate = onValidate
            }
    }
}
