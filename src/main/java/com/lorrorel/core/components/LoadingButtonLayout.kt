/*
 * Wraps a MaterialButton, a loading view, an optional icon and a shadow view in a
 * ConstraintLayout, and reads the button text from the btnLoadingText attribute. Callers switch
 * between the button and the loading view with showLoading and hideLoading, and query that state
 * through isLoading. getMaterialButton gives direct access to the button.
 */
package com.lorrorel.core.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.lorrorel.core.R
import com.google.android.material.button.MaterialButton
import com.lorrorel.core.databinding.ViewButtonLoadingBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

class LoadingButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewButtonLoadingBinding =
        ViewButtonLoadingBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView, 0, 0).apply {
            binding.btnSubmit.text = getString(R.styleable.LoadingButtonView_btnLoadingText)
        }.recycle()
    }

    /**
     * Nothing in this class hides the icon again once it is shown.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.ivIcon.visibility = View.VISIBLE
        binding.ivIcon.setImageResource(icon)
    }

    fun getMaterialButton(): MaterialButton = binding.btnSubmit

    /**
     * Only the inner button is disabled; this layout keeps its own enabled state.
     */
    fun disableButton() {
        binding.btnSubmit.isEnabled = false
    }

    fun showButtonTopShadow() {
        binding.viewShadow.visibility = View.VISIBLE
    }

    fun enableButton() {
        binding.btnSubmit.isEnabled = true
    }

    fun setButtonText(btnText: String) {
        binding.btnSubmit.text = btnText
    }

    fun setButtonTextSize(size: Float) {
        // The size is read as sp, so a value of 14f scales with the user's font setting.
        binding.btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun onClickButton(onClickListener: OnClickListener) {
        binding.btnSubmit.setOnSingleClickListener(onClickListener)
    }

    fun showLoading() {
        binding.btnSubmit.isVisible = false
        binding.gvLoading.isVisible = true
    }

    fun hideLoading() {
        binding.btnSubmit.isVisible = true
        binding.gvLoading.isVisible = false
    }

    /** True between showLoading and hideLoading. */
    fun isLoading(): Boolean = binding.gvLoading.isVisible

    /**
     * The default is read at call time from the button's current bottom margin, or 0 when its
     * params are not MarginLayoutParams. With no argument and a button margin of 16px, both views
     * end up at 16px, and each keeps its left, top and right margins.
     */
    fun updateBottomMargin(@Px bottom: Int = (binding.btnSubmit.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) {
        // updateLayoutParams casts to ConstraintLayout.LayoutParams and throws ClassCastException
        // if the view holds another type.
        binding.btnSubmit.updateLayoutParams<LayoutParams> {
            setMargins(leftMargin, topMargin, rightMargin, bottom)
        }

        binding.viewLoading.updateLayoutParams<LayoutParams> {
            setMargins(leftMargin, topMargin, rightMargin, bottom)
        }
    }
}
