/*
 * Bottom sheet where the user writes one comment and hands it back through a callback. newInstance
 * stores the starting text and the callback on a new dialog. onViewCreated wires the views and
 * loads the starting text into the field. A text watcher keeps the validate button, the font, the
 * background and the counter colour in step with whether the text is blank. Pressing validate
 * passes the field text to the callback and then dismisses the sheet.
 */
package com.lorrorel.transport.component

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.FontCache
import com.lorrorel.transport.databinding.DialogAddCommentBinding
import kotlin.math.max

class AddCommentDialog :
    BaseBottomSheetDialogFragment<DialogAddCommentBinding>(DialogAddCommentBinding::inflate) {

    private var comment = ""
    private var onClickSubmit: (comment: String) -> Unit = { }

    companion object {
        const val TAG = "AddCommentDialog"

        @JvmStatic
        fun newInstance(
            comment: String,
            onClickSubmit: (comment: String) -> Unit
        ): AddCommentDialog {
            return AddCommentDialog().apply {
                this.comment = comment
                this.onClickSubmit = onClickSubmit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the bottom sheet content above the navigation bar
        setUpEdgeToEdge(binding.clBottomMain) { mainView, insets, bottomPadding ->
            mainView.setPadding(
                mainView.paddingLeft,
                mainView.paddingTop,
                mainView.paddingRight,
                max(bottomPadding, insets.bottom)
            )
        }

        val context = requireContext()
        binding.btnValidate.setOnClickListener {
            onClickSubmit(binding.etComment.text.toString())
            dismiss()
        }
        // The button starts disabled, and the watcher below sets it again on every text change,
        // including the setText call at the end.
        binding.btnValidate.isEnabled = false
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The blank test trims first, so "   " counts as empty and cannot be submitted. A
                // non-blank entry is still passed to the callback untrimmed.
                if (s?.toString()?.trim()?.isEmpty() == true) {
                    binding.etComment.typeface = FontCache.get(R.font.regular, context)
                    binding.etComment.setBackgroundResource(R.drawable.bg_courier_optional_info)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_gray_delivery
                        )
                    )
                    binding.btnValidate.isEnabled = false
                } else {
                    binding.etComment.typeface = FontCache.get(R.font.semi_bold, context)
                    binding.etComment.setBackgroundResource(R.drawable.bg_comment_filled)
                    binding.tvCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_app_green
                        )
                    )
                    binding.btnValidate.isEnabled = true
                }
                // The counter uses the untrimmed length, so "ab " shows 3.
                binding.tvCount.text =
                    getString(R.string.count_input_limit_500, binding.etComment.length().toString())
            }
        })
        // setText triggers afterTextChanged, so the button state, styling and counter match the
        // preset comment from the start. An empty or all-space comment leaves validate disabled.
        binding.etComment.setText(comment)
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
