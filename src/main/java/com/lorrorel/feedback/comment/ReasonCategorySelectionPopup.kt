/*
 * Bottom-sheet dialog that lists categorized reasons at full screen height and shows a short
 * loading shimmer when it opens. Callers build it through newInstance, which stores the category
 * list and a callback on the instance. onViewCreated passes the list to a ReasonsCategoryAdapter,
 * whose item handler closes the sheet and then runs the callback. isShimmerVisible switches
 * between the shimmer and the list-and-comment views, and loadData shows the shimmer for 500 ms
 * before showing the list.
 */
package com.lorrorel.feedback.comment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lorrorel.core.AppImageLoader
import com.lorrorel.feedback.databinding.DialogCategorySelectionBinding
import com.lorrorel.feedback.models.CategorizedReason
import com.lorrorel.feedback.models.ReasonsUtils
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ReasonCategorySelectionPopup :
    Hilt_ReasonCategorySelectionPopup<DialogCategorySelectionBinding>(
        DialogCategorySelectionBinding::inflate
    ) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var reasonsUtils: ReasonsUtils

    var categories: ArrayList<CategorizedReason> = ArrayList()
    var onClickValidate: () -> Unit = { }

    /**
     * The shimmer and the list never show together: true hides gpCategoryList and clComment and
     * shows shimmerCategory, and false does the reverse.
     */
    fun isShimmerVisible(isShimmerVisible: Boolean) = with(binding) {
        gpCategoryList.visibility = if (isShimmerVisible.not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        clComment.setVisible(isShimmerVisible.not())
        shimmerCategory.visibility = if (isShimmerVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun loadData() {
        isShimmerVisible(true)
        // Uses a main-looper Handler so the list is revealed on the UI thread 500 ms after the
        // shimmer appears.
        Handler(Looper.getMainLooper()).postDelayed({
            isShimmerVisible(false)
        }, 500)
    }

    override fun onStart() {
        super.onStart()
        // Stretch the sheet container to full height
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()

        binding.rcvCategory.adapter = ReasonsCategoryAdapter(
            categories,
            appImageLoader
        ) {
            // The sheet is dismissed before onClickValidate runs; the state-loss variant avoids an
            // IllegalStateException if the dismiss happens after instance state was saved.
            dismissAllowingStateLoss()
            onClickValidate()
        }

        binding.clComment.setAddNoteClickListener {
        }

        binding.btnBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }



    companion object {
        const val TAG = "OtherReasonSelectionPopup"
        const val DIALOG_UPDATE_COMMENT = "dialog_update_comment"

        @JvmStatic
        fun newInstance(
            categories: ArrayList<CategorizedReason>,
            onClickValidate: () -> Unit = { },
        ) = ReasonCategorySelectionPopup().apply {
            this.categories = categories
            this.onClickValidate = onClickValidate
        }
    }

}
