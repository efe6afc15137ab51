/*
 * Shows a bottom sheet listing transaction categories and hands the tapped category back to the
 * caller. newInstance stores the list and the callback directly on the new fragment; onViewCreated
 * then passes them to a CategoryAdapter, whose click runs the callback and then dismisses the
 * sheet. The close icon also dismisses, and an empty list dismisses the sheet through a post on
 * the root view.
 */
package com.lorrorel.money.presentation.transactionSummary

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.SessionManager
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.money.data.models.TransactionCategory
import com.lorrorel.money.databinding.DialogCategoryBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DialogCategory : Hilt_DialogCategory<DialogCategoryBinding>(
    DialogCategoryBinding::inflate
) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var sessionManager: SessionManager

    private val categoryList = ArrayList<TransactionCategory>()
    /**
     * Defaults to a no-op, so a sheet built without onSelect still closes on a tap but reports
     * nothing.
     */
    private var selectCategory: (TransactionCategory) -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(
            categoryList: List<TransactionCategory> = emptyList(),
            onSelect: (TransactionCategory) -> Unit = {}
        ) = DialogCategory().apply {
            this.selectCategory = onSelect
            this.categoryList.addAll(categoryList)
        }

        const val TAG = "DialogCategory"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list gets the bottom inset plus 16 dp of room, or a flat 32 dp when there is no
        // inset; for example, a 48 px inset gives 48 px plus 16 dp converted to pixels.
        setUpEdgeToEdge(binding.rvCategory) { view1, insets, _ ->
            val bottomPadding = if (insets.bottom > 0) {
                (insets.bottom + 16.getDpToPx())
            } else {
                32.getDpToPx()
            }
            view1.updatePadding(bottom = bottomPadding)
        }

        binding.rvCategory.run {
            adapter = CategoryAdapter(
                appImageLoader = appImageLoader,
                languageCode = sessionManager.getAppLanguageCode(),
                categoryList = categoryList,
                onClick = {
                    selectCategory(it)
                    dismiss()
                }
            )
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The empty check is posted on the root view rather than made inline, so the sheet
        // finishes its view setup before any dismiss.
        postSafe(binding.root) {
            if (categoryList.isEmpty()) dismiss()
        }
    }
}
