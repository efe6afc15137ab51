/*
 * Shows a full-height bottom sheet where the user picks reasons from one category, laid out in a
 * centered flow grid of at most two per line. onViewCreated sets the layout manager, schedules
 * loadData and then attaches the adapter. loadData therefore runs after the adapter exists. The
 * validate button writes the selection back to the shared ReasonsUtils list, then calls
 * onClickValidate and dismisses.
 */
package com.lorrorel.feedback.comment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.lorrorel.feedback.component.DriverReviewsAdapter
import com.lorrorel.feedback.databinding.DialogReasonSelectionBinding
import com.lorrorel.feedback.models.CategorizedReason
import com.lorrorel.feedback.models.ReasonsUtils
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ReasonSelectionPopup :
    Hilt_ReasonSelectionPopup<DialogReasonSelectionBinding>(
        DialogReasonSelectionBinding::inflate
    ) {

    var category: CategorizedReason? = null

    @Inject lateinit var reasonsUtils: ReasonsUtils

    var onClickValidate: () -> Unit = {}

    companion object {
        const val TAG = "ReasonSelectionPopup"
        @JvmStatic
        fun newInstance(
            category: CategorizedReason?,
            onClickValidate: () -> Unit = {}
        ): ReasonSelectionPopup {
            return ReasonSelectionPopup().apply {
                this.category = category
                this.onClickValidate = onClickValidate
            }
        }
    }

    internal val driverReviewsAdapter: DriverReviewsAdapter?
        get() = binding.rcvReasons.adapter as? DriverReviewsAdapter

    fun isShimmerVisible(it: Boolean) {
        binding.rcvReasons.visibility = if (it) View.GONE else View.VISIBLE
        binding.shimmerReasons.visibility = if (it) View.VISIBLE else View.GONE
    }

    fun loadData() {
        isShimmerVisible(true)
        // The 500 ms post lets the adapter assigned later in onViewCreated be attached before this
        // block reads driverReviewsAdapter. If category is null, nothing runs and the shimmer
        // stays shown.
        Handler(Looper.getMainLooper()).postDelayed({
            category?.let { reasonCategory ->
                binding.tvTitle.text = reasonCategory.categoryName
                // Clears every flag first so only reasons whose ids are in ReasonsUtils end up
                // selected, whatever state the category objects carried in.
                reasonCategory.reasons?.forEach { it.isSelected = false }
                reasonsUtils.getReasons().forEach { selectedReason ->
                    reasonCategory.reasons?.firstOrNull { it.id.equals(selectedReason.id) }
                        ?.apply {
                            isSelected = true
                        }
                }
                driverReviewsAdapter?.setDriverReviews(reasonCategory.reasons)

                // A null adapter yields a null string, which TextUtils.isEmpty treats as empty, so
                // the button stays disabled.
                binding.btnValidate.isEnabled =
                    !TextUtils.isEmpty(driverReviewsAdapter?.getSelectedComments())
                isShimmerVisible(false)
            }
        }, 500)
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.let { parent ->
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = FlowLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        layoutManager.setAlignment(Alignment.CENTER)
        layoutManager.maxItemsPerLine(2)
        binding.rcvReasons.layoutManager = layoutManager

        loadData()

        binding.rcvReasons.adapter =
            DriverReviewsAdapter {
                // Rechecks the selection on every adapter callback so the button tracks whether
                // any comment is chosen.
                binding.btnValidate.isEnabled = !TextUtils.isEmpty(driverReviewsAdapter?.getSelectedComments())
            }
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnValidate.setOnClickListener {
            // Syncs the category with the stored list by id, so no reason is added twice. Example:
            // stored {A}; A unselected, B selected gives remove A, add B, leaving {B}.
            category?.reasons?.forEach {
                val containsReason = reasonsUtils.getReasons().firstOrNull { r ->
                    it.id.equals(r.id)
                }
                if (it.isSelected) {
                    if (containsReason == null) reasonsUtils.addReason(it)
                } else {
                    if (containsReason != null) reasonsUtils.removeReason(containsReason)
                }
            }
            onClickValidate.invoke()
            dismiss()
        }
    }
}
