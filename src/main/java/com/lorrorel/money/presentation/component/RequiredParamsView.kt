/*
 * Shows one input field for a RequiredParams entry and checks what the user typed against it. A
 * caller first passes the entry to updateRequiredParams, which sets the hint, the asterisk, the
 * input type or mask and a length filter, and adds a watcher that restyles the text. Later,
 * isValidInput reads the trimmed text through input and, by the entry's type, decides whether a
 * non-optional field is filled enough. When it is not, it shows an error on the field and takes
 * focus. name and input together give the entry's key and its value.
 */
package com.lorrorel.money.presentation.component

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.R
import com.lorrorel.money.data.models.RequiredParams
import com.lorrorel.money.data.models.RequiredParamsType
import com.lorrorel.money.databinding.ItemRequiredParamBinding

class RequiredParamsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Null until updateRequiredParams runs; while null, name is empty and isValidInput returns
     * true.
     */
    var requiredParam: RequiredParams? = null
    /**
     * Trimmed text of the field, or empty when the text is null, so surrounding spaces never count
     * toward the length checks below.
     */
    val input: String
        get() = binding.etRequiredParam.text?.toString()?.trim() ?: ""
    val name: String
        get() = requiredParam?.name ?: ""
    /**
     * Inflated with this view as parent, so the item layout becomes this view's child.
     */
    val binding: ItemRequiredParamBinding =
        ItemRequiredParamBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RequiredParamsView,
            0,
            0,
        )
        setBackgroundResource(com.lorrorel.core.R.drawable.shape_bg_input_transparent)
        minimumHeight = 52.dpToPx
        // Full width and wrap height with an 8 dp top margin; the other margins are kept as the
        // new params hold them.
        val params: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        params.setMargins(params.leftMargin, 8.dpToPx, params.rightMargin, params.bottomMargin)
        layoutParams = params
        typedArray.recycle()
    }

    /**
     * Returns false for the first failing rule of the entry's type, after setting an error that
     * names the hint; optional entries and an unset type always pass.
     */
    fun isValidInput(): Boolean {
        when (requiredParam?.type) {
            RequiredParamsType.INTEGER -> {
                // A required integer must be exactly limit characters long: with limit 10, "12345"
                // fails and "1234567890" passes.
                if (input.length != requiredParam?.limit && requiredParam?.optional == false) {
                    this.requestFocus()
                    binding.etRequiredParam.error =
                        context.getString(R.string.msg_required_field, binding.etRequiredParam.hint)
                    return false
                }
            }
            RequiredParamsType.STRING -> {
                if (input.isEmpty() && requiredParam?.optional == false) {
                    this.requestFocus()
                    binding.etRequiredParam.error =
                        context.getString(R.string.msg_required_field, binding.etRequiredParam.hint)
                    return false
                }
            }
            RequiredParamsType.CUSTOM -> {
                // A required custom field must match the length of the field's maskString; when
                // maskString is null the comparison is never equal, so a required field fails.
                if (input.length != binding.etRequiredParam.maskString?.length && requiredParam?.optional == false) {
                    this.requestFocus()
                    binding.etRequiredParam.error =
                        context.getString(R.string.msg_required_field, binding.etRequiredParam.hint)
                    return false
                }
            }
            else -> return true
        }
        return true
    }

    /**
     * Each call appends another length filter and another watcher to the same field rather than
     * replacing earlier ones.
     */
    fun updateRequiredParams(requiredParam: RequiredParams) {
        this.requiredParam = requiredParam
        binding.etRequiredParam.hint = requiredParam.displayName
        binding.root.tag = requiredParam.name
        binding.tvAsterisk.isVisible = requiredParam.optional.not()
        when (requiredParam.type) {
            RequiredParamsType.CUSTOM -> {
                // Without a format the field keeps whatever input type and mask it already had.
                requiredParam.format?.let { format ->
                    binding.etRequiredParam.setMask(format)
                }
            }
            RequiredParamsType.STRING -> {
                binding.etRequiredParam.inputType = InputType.TYPE_CLASS_TEXT
                binding.etRequiredParam.filters += InputFilter.LengthFilter(requiredParam.limit)
            }
            // A missing type is treated as numeric input.
            RequiredParamsType.INTEGER, null -> {
                binding.etRequiredParam.inputType = InputType.TYPE_CLASS_NUMBER
                binding.etRequiredParam.filters += InputFilter.LengthFilter(requiredParam.limit)
            }
        }
        binding.etRequiredParam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // An empty field gets regular 14sp text, while any typed text switches it to bold
            // 16sp.
            override fun afterTextChanged(p0: Editable?) {
                if (input.isEmpty()) {
                    binding.etRequiredParam.setTypeface(FontCache.get(com.lorrorel.core.R.font.regular, context))
                    binding.etRequiredParam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                } else {
                    binding.etRequiredParam.setTypeface(FontCache.get(com.lorrorel.core.R.font.bold, context))
                    binding.etRequiredParam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
        })
    }
}
