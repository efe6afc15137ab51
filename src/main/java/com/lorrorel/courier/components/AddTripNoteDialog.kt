/*
 * Bottom sheet dialog that collects one text value and hands the trimmed result to a caller's
 * callback. newInstance writes the display options into the fragment arguments and sets the
 * callback directly on the instance. onCreate reads those arguments back into fields.
 * onViewCreated then binds the views. A text watcher restyles the field, updates the character
 * count and enables or disables the submit button on every edit. Submitting calls the callback and
 * dismisses the dialog.
 */
package com.lorrorel.courier.components

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.utils.FontCache
import com.lorrorel.courier.databinding.DialogAddTripNotesBinding

class AddTripNoteDialog :
    BaseBottomSheetDialogFragment<DialogAddTripNotesBinding>(DialogAddTripNotesBinding::inflate) {
  private var title: String? = null
  private var hint: String? = null
  private var notes: String? = null
  private var btnText: String? = null
  private var isEmail: Boolean = false
  private var isCancellable: Boolean = false
  private var hideCounts: Boolean = false
  /**
   * When true, the input becomes single-line and is capped at 50 characters in email mode, or 20
   * otherwise.
   */
  private var isEditProfile: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      title = it.getString(ARGUMENT_TITLE)
      hint = it.getString(ARGUMENT_HINT)
      notes = it.getString(ARGUMENT_DEFAULT_VALUE)
      btnText = it.getString(ARGUMENT_BUTTON_TEXT)
      // Any missing boolean argument reads as false, which matches the newInstance defaults.
      isEmail = it.getBoolean(ARGUMENT_IS_EMAIL, false)
      isCancellable = it.getBoolean(ARGUMENT_IS_CANCELLABLE)
      hideCounts = it.getBoolean(ARGUMENT_HIDE_COUNTS)
      isEditProfile = it.getBoolean(ARGUMENT_BOOL_IS_EDIT_PROFILE)
    }
    // Sets the DialogFragment flag, so back presses and outside taps close the sheet only when the
    // caller asked for it.
    isCancelable = isCancellable
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Falls back to the system bottom inset when no explicit bottom padding is given
    setUpEdgeToEdge(binding.clBottomMain) { v, insets, bottom ->
      v.setPadding(
          v.paddingLeft, v.paddingTop, v.paddingRight, if (bottom <= 0) insets.bottom else bottom)
    }

    with(binding) {
      btnValidate.setOnClickListener {
        // Surrounding whitespace is dropped before the callback runs, so "  hi " is passed as
        // "hi".
        onClickSubmit(etInput.text.toString().trim())
        dialog?.dismiss()
      }

      tvCount.visibility = if (hideCounts) View.GONE else View.VISIBLE

      if (isEditProfile) {
        etInput.setSingleLine()
        // The length filter is added after any existing filters rather than replacing them.
        etInput.filters =
            arrayOf(
                *etInput.filters,
                InputFilter.LengthFilter(if (isEmail) 50 else 20))
      }

      tvTitle.text = title
      etInput.hint = hint
      // This runs before the watcher below is attached, so prefilled text does not restyle the
      // field or set the button state. Those keep their layout defaults until the first edit.
      etInput.setText(notes?.trim())
      btnValidate.text = btnText

      // Cancellable sheets align the title to the start, and all other sheets center it.
      when (isCancellable) {
        true -> tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        false -> tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
      }
      ivClose.setOnClickListener { dismiss() }

      etInput.addTextChangedListener(
          object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
              // Text is trimmed, so input made only of spaces counts as empty and disables the
              // button.
              val text = p0?.toString().orEmpty().trim()

              if (text.isEmpty()) {
                binding.etInput.typeface = FontCache.get(R.font.regular, requireContext())
                binding.etInput.setBackgroundResource(R.drawable.bg_courier_optional_info)
                binding.tvCount.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_gray_delivery))
                binding.btnValidate.isEnabled = false
              } else {
                binding.etInput.setBackgroundResource(R.drawable.bg_comment_filled)
                binding.tvCount.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_app_green))
                binding.etInput.typeface = FontCache.get(R.font.semi_bold, requireContext())
                if (isEmail) {
                  // In email mode the button is enabled only while the trimmed text matches
                  // Patterns.EMAIL_ADDRESS.
                  binding.btnValidate.isEnabled = Patterns.EMAIL_ADDRESS.matcher(text).matches()
                } else {
                  binding.btnValidate.isEnabled = true
                }
              }

              // The count shows the trimmed length, so "  ab " shows 2. The number is passed as a
              // string format argument.
              binding.tvCount.text = getString(R.string.count_input_limit_500, "${text.length}")
            }
          })
      etInput.requestFocus()
    }
  }

  /**
   * This is a no-op until newInstance replaces it with the caller's callback.
   */
  private var onClickSubmit = { _: String -> }

  companion object {
    private const val ARGUMENT_TITLE = "argTitle"
    private const val ARGUMENT_HINT = "argHint"
    private const val ARGUMENT_DEFAULT_VALUE = "argDefaultValue"
    private const val ARGUMENT_BUTTON_TEXT = "argButtonText"
    private const val ARGUMENT_IS_EMAIL = "argIsEmail"
    private const val ARGUMENT_IS_CANCELLABLE = "argBoolIsCancellable"
    private const val ARGUMENT_HIDE_COUNTS = "argBoolHideCounts"
    private const val ARGUMENT_BOOL_IS_EDIT_PROFILE = "argBoolIsEditProfile"
    const val TAG = "AddTripNoteDialog"

    /**
     * Every option is optional except the callback. Null strings are stored as null and later show
     * as empty text or hint.
     */
    @JvmStatic
    fun newInstance(
        title: String? = null,
        hint: String? = null,
        defaultValue: String? = null,
        btnText: String? = null,
        isEmail: Boolean = false,
        isCancellable: Boolean = false,
        hideCounts: Boolean = false,
        isEditProfile: Boolean = false,
        onClickSubmit: (String) -> Unit
    ): AddTripNoteDialog {
      val fragment = AddTripNoteDialog()
      val args = Bundle()
      args.apply {
        putString(ARGUMENT_TITLE, title)
        putString(ARGUMENT_HINT, hint)
        putString(ARGUMENT_DEFAULT_VALUE, defaultValue)
        putString(ARGUMENT_BUTTON_TEXT, btnText)
        putBoolean(ARGUMENT_IS_EMAIL, isEmail)
        putBoolean(ARGUMENT_IS_CANCELLABLE, isCancellable)
        putBoolean(ARGUMENT_HIDE_COUNTS, hideCounts)
        putBoolean(ARGUMENT_BOOL_IS_EDIT_PROFILE, isEditProfile)
      }
      fragment.arguments = args
      fragment.onClickSubmit = onClickSubmit

      return fragment
    }
  }
}
