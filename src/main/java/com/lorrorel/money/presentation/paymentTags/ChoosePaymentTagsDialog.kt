/*
 * Shows a bottom sheet of payment-tag chips that the user can check, filter through a search field
 * and extend with new tags, then passes the set of checked chip texts to onContinue before
 * dismissing. Tags are requested from the view model in onCreate, and each emitted list rebuilds
 * the chip group with chips checked if they appear in the selected set from the arguments. Newly
 * created tags arrive as one-shot events and are inserted checked at the front, unless a chip with
 * the same text already exists. The chip group itself holds the current selection, and onContinue
 * is a plain property that is not stored in the arguments bundle.
 */
package com.lorrorel.money.presentation.paymentTags

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.databinding.DialogChoosePaymentTagsBinding
import com.lorrorel.money.databinding.LayoutChipTagBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChoosePaymentTagsDialog :
    Hilt_ChoosePaymentTagsDialog<DialogChoosePaymentTagsBinding>(DialogChoosePaymentTagsBinding::inflate) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    private val paymentTagsViewModel by viewModels<PaymentTagsViewModel>()
    /**
     * Receives the checked tag texts when the sheet is confirmed or closed.
     */
    var onContinue: (HashSet<String>) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated.
        paymentTagsViewModel.getPaymentTags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.btnConfirm) { v, inset, bottomPadding ->
            postSafe(v) {
                // The margin is 24dp above bottomPadding when that is positive, otherwise 24dp
                // above the bottom inset; at density 2 with bottomPadding 0 and inset.bottom 30,
                // it is 30 + 48 = 78px.
                val params = v.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    if (bottomPadding > 0) bottomPadding + getDpToPx(24) else inset.bottom + getDpToPx(
                        24
                    )
                )
                v.layoutParams = params
            }
        }

        // Falls back to an empty set if the argument is missing or not a HashSet. It is the
        // initial selection only, so every later rebuild re-checks chips from this set rather than
        // from the user's current checks.
        val selectedTags = BundleCompat.getSerializable(requireArguments(), ARG_SELECTED_TAGS, HashSet::class.java) as? HashSet<String>
            ?: HashSet()

        paymentTagsViewModel.paymentTags.observe(viewLifecycleOwner) {
            // Each emission replaces every chip, so any chip added from a created-tag event is
            // dropped on the next list.
            binding.cgTags.removeAllViews()
            for (item in it) {
                // This local binding shadows the fragment's binding, which is why the fragment's
                // one is reached as this.binding.
                val binding = LayoutChipTagBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.root,
                    false
                )
                binding.root.apply {
                    text = item
                    isChecked = selectedTags.contains(item)
                }
                this.binding.cgTags.addView(binding.root)
            }
        }

        paymentTagsViewModel.cratedPaymentTag
            .observe(viewLifecycleOwner, EventObserver {
                val newTag: String? = it
                newTag?.let { tag ->
                    val binding = LayoutChipTagBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.root,
                        false
                    )
                    // Tags are matched by exact chip text; a duplicate only checks the existing
                    // chip.
                    var isAlreadyExist = false
                    for (chipView in this.binding.cgTags.children) {
                        val chip = chipView as Chip
                        if (chip.text == tag) {
                            isAlreadyExist = true
                            chip.isChecked = true
                            break
                        }
                    }

                    if (isAlreadyExist) return@EventObserver

                    binding.root.text = tag
                    binding.root.isChecked = true
                    // Index 0 places the new tag first in the group.
                    this.binding.cgTags.addView(binding.root, 0)
                }
            })


        binding.clHeader.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded by 16dp.
            cornerRadii = floatArrayOf(
                getDpToPx(16).toFloat(),
                getDpToPx(16).toFloat(),
                getDpToPx(16).toFloat(),
                getDpToPx(16).toFloat(),
                0f,
                0f,
                0f,
                0f
            )
            setColor(ColorStateList.valueOf(Color.WHITE))
        }


        // Chips with equal text collapse into one entry in the resulting set.
        binding.btnConfirm.setOnClickListener {
            onContinue(
                binding.cgTags.children
                    .map { it as Chip }
                    .filter { it.isChecked }
                    .map { it.text.toString() }
                    .toHashSet()
            )
            dismissAllowingStateLoss()
        }

        // Closing reports the selection exactly as confirming does.
        binding.ivClose.setOnSingleClickListener {
            onContinue(
                binding.cgTags.children
                    .map { it as Chip }
                    .filter { it.isChecked }
                    .map { it.text.toString() }
                    .toHashSet()
            )
            dismissAllowingStateLoss()
        }

        binding.cvSearch.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                if (s.isNullOrEmpty()) {
                    binding.gvNewTag.isVisible = false
                    binding.tvNewTag.text = null
                    for (view in binding.cgTags.children) {
                        view.isVisible = true
                    }
                    return
                }

                // Visibility is reset first because a view group's text search skips children that
                // are not visible, so chips hidden by an earlier query could not match otherwise.
                for (view in binding.cgTags.children) {
                    view.isVisible = true
                }
                val foundViews = ArrayList<View>()
                // The search text is trimmed, and a match is any chip whose text contains it,
                // ignoring case.
                binding.cgTags.findViewsWithText(
                    foundViews,
                    s.toString().trim(),
                    View.FIND_VIEWS_WITH_TEXT
                )

                for (child in binding.cgTags.children) {
                    if (child in foundViews) {
                        child.isVisible = true
                    } else {
                        child.isVisible = false
                    }
                }


                // The new-tag row appears only when no chip matches, and it shows the untrimmed
                // text.
                binding.gvNewTag.isVisible = foundViews.isEmpty()
                binding.tvNewTag.text = s
            }
        })

        binding.tvNewTag.setOnClickListener {
            addNewTag()
        }

        binding.btnAddNewTag.setOnClickListener {
            addNewTag()
        }
    }

    /**
     * Blank or whitespace-only input is ignored. Clearing the field fires afterTextChanged with
     * empty text, which shows all chips again.
     */
    fun addNewTag() {
        val value = binding.cvSearch.getEditTextView().text?.toString()?.trim()
        if (value.isNullOrEmpty().not()) {
            binding.gvNewTag.isVisible = false
            binding.cvSearch.getEditTextView().text.clear()
            // The result comes back through cratedPaymentTag, handled in onViewCreated.
            paymentTagsViewModel.createPaymentTag(value!!)
        }
    }

    companion object {
        const val TAG = "ChoosePaymentTagsDialog"
        const val ARG_SELECTED_TAGS = "argSelectedTags"

        /**
         * Stores the selected tags in the arguments, where the view reads them back, and sets the
         * callback directly on the new instance.
         */
        @JvmStatic
        fun newInstance(
            selectedTags: HashSet<String>,
            onContinue: (HashSet<String>) -> Unit = {},
        ): ChoosePaymentTagsDialog {
            val fragment = ChoosePaymentTagsDialog()
            fragment.arguments = bundleOf(ARG_SELECTED_TAGS to selectedTags)
            fragment.onContinue = onContinue
            return fragment
        }
    }
}
