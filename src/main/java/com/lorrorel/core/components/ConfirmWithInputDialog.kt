/*
 * Bottom-sheet dialog that asks for a piece of text and hands it to a submit callback. newInstance
 * packs the display options into the fragment arguments and sets the callback on the instance.
 * onCreate reads the arguments back into fields, and onViewCreated applies them to the views and
 * wires the listeners. A text watcher re-checks the trimmed input on each change: it switches the
 * field styling, the counter colour and whether the submit button is enabled, and email mode also
 * requires a match against the platform email pattern. The submit click handler itself passes the
 * text on but does not dismiss the dialog.
 */
package com.lorrorel.core.components

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible

import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.databinding.DialogConfirmWithInputBinding
import com.lorrorel.core.utils.FontCache

import kotlin.jvm.JvmStatic

class ConfirmWithInputDialog : BaseBottomSheetDialogFragment<DialogConfirmWithInputBinding>(
    DialogConfirmWithInputBinding::inflate
) {

    private var title: String? = null
    private var defaultValue: String? = null
    private var hint: String? = null
    private var btnText: String? = null
    /**
     * Defaults to a no-op; newInstance assigns it directly on the instance rather than through the
     * arguments bundle.
     */
    private var onClickSubmit: (String) -> Unit = {}
    private var isEmail = false
    /**
     * Read from arguments, then drives both the fragment's own cancelable flag and the close
     * icon's visibility.
     */
    private var isCancellable = false
    private var hideCounts = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(TITLE)
            defaultValue = it.getString(ARG_DEFAULT_VALUE)
            hint = it.getString(ARG_HINT)
            btnText = it.getString(ARG_BUTTON_TEXT)
            isEmail = it.getBoolean(ARG_IS_EMAIL, false)
            isCancellable = it.getBoolean(ARG_BOOL_IS_CANCELLABLE)
            hideCounts = it.getBoolean(ARG_BOOL_HIDE_COUNTS)
        }
        // Copies the flag into DialogFragment.isCancelable, so when it is false a back press or an
        // outside tap does not dismiss the sheet, and the close icon is hidden as well.
        isCancelable = isCancellable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use setUpEdgeToEdge
        setUpEdgeToEdge(binding.clBottomMain) { systemViewWithProperBottomPadding, _, _ ->
            systemViewWithProperBottomPadding.setPadding(
                systemViewWithProperBottomPadding.paddingLeft,
                systemViewWithProperBottomPadding.paddingTop,
                systemViewWithProperBottomPadding.paddingRight,
                0
            )
            // Returns consumed insets after zeroing the bottom padding of the view the helper
            // hands back.
            WindowInsetsCompat.CONSUMED
        }

        binding.btnValidate.setOnClickListener {
            // Sends the raw field text, not the trimmed text the watcher checks, so leading or
            // trailing spaces reach the callback.
            onClickSubmit(binding.etInput.text.toString())
        }

        binding.tvCount.isVisible = hideCounts.not()
        // Falls back to 500 when there is no arguments bundle or the key is missing.
        val maxLength = arguments?.getInt(ARG_INPUT_LENGTH, 500) ?: 500
        // Short limits are entered on a single line
        if(maxLength <= 64){
            binding.etInput.setSingleLine()
        }
        // Appends the length filter to whatever filters the layout already set instead of
        // replacing them; for example, a limit of 40 caps input at 40 characters and, being at
        // most 64, also makes the field single-line.
        binding.etInput.filters = binding.etInput.filters.plus(InputFilter.LengthFilter(maxLength))
        binding.tvTitle.text = title
        binding.etInput.hint = hint
        binding.btnValidate.text = btnText
        binding.ivClose.isVisible = isCancellable
        binding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // Runs before the watcher below is attached, so this initial text is not passed through
        // afterTextChanged.
        binding.etInput.setText(defaultValue)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only input count as empty; for example, "   " takes
                // the empty branch and disables the button.
                val text = s?.toString()?.trim() ?: ""
                if (text.isEmpty()) {
                    binding.etInput.typeface = FontCache.get(R.font.regular, requireContext())
                    binding.etInput.setBackgroundResource(R.drawable.bg_courier_optional_info)
                    binding.tvCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_delivery))
                    binding.btnValidate.isEnabled = false
                } else {
                    binding.etInput.setBackgroundResource(R.drawable.bg_comment_filled)
                    binding.tvCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_app_green))
                    binding.etInput.typeface = FontCache.get(R.font.semi_bold, requireContext())
                    if (isEmail) {
                        val isValid = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()
                        binding.btnValidate.isEnabled = isValid
                    } else {
                        binding.btnValidate.isEnabled = true
                    }
                }
                // Shows the trimmed length, so it can be lower than the count the length filter
                // enforces on the raw text.
                binding.tvCount.text = getString(R.string.count_input_limit_500, text.length.toString())
            }
        })
        binding.etInput.requestFocus()
    }

    companion object {
        const val TAG = "ConfirmWithInputDialog"
        private const val TITLE = "argTitle"
        private const val ARG_DEFAULT_VALUE = "argDefaultValue"
        private const val ARG_HINT = "argHint"
        private const val ARG_BUTTON_TEXT = "argButtonText"
        private const val ARG_IS_EMAIL = "argIsEmail"
        private const val ARG_BOOL_IS_CANCELLABLE = "argBoolIsCancellable"
        private const val ARG_BOOL_HIDE_COUNTS = "argBoolHideCounts"
        private const val ARG_INPUT_LENGTH = "argInputLength"

        /**
         * Every option except the callback goes into the arguments bundle, which the fragment
         * framework keeps across recreation; the callback is set on the field.
         */
        @JvmStatic
        fun newInstance(
            title: String? = null,
            defaultValue: String? = null,
            hint: String? = null,
            btnText: String? = null,
            isEmail: Boolean = false,
            isCancellable: Boolean = false,
            hideCounts: Boolean = false,
            inputLimit: Int = 500,
            onClickSubmit: (String) -> Unit
        ) = ConfirmWithInputDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(ARG_DEFAULT_VALUE, defaultValue)
                putString(ARG_HINT, hint)
                putString(ARG_BUTTON_TEXT, btnText)
                putBoolean(ARG_IS_EMAIL, isEmail)
                putBoolean(ARG_BOOL_IS_CANCELLABLE, isCancellable)
                putBoolean(ARG_BOOL_HIDE_COUNTS, hideCounts)
                putInt(ARG_INPUT_LENGTH, inputLimit)
            }
           this.onClickSubmit = onClickSubmit
        }
    }
}
