/*
 * Wraps an inflated submit button and a loading view in a ConstraintLayout. Text, typeface,
 * enabled state, clicks and colours are forwarded to the button. showLoading and hideLoading swap
 * which of the two views is visible, and performClick follows that visibility.
 */
package com.lorrorel.core.components

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewLoadingButtonBinding
import com.lorrorel.core.extensions.setOnSingleClickListener

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the inflated views already exist when init writes the XML text into
     * them.
     */
    private val binding: ViewLoadingButtonBinding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0).apply {
            // Assigning isEnabled runs the overridden setEnabled, so the android:enabled value,
            // which is true when absent, also reaches the inner button.
            isEnabled = getBoolean(R.styleable.LoadingButton_android_enabled, true)
            binding.btnSubmit.text = getString(R.styleable.LoadingButton_android_text)
        }.recycle()
    }

    fun setText(text: CharSequence?) {
        binding.btnSubmit.text = text
    }

    fun setTypeface(tf: Typeface) {
        binding.btnSubmit.typeface = tf
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.btnSubmit.isEnabled = enabled

    }

    override fun performClick(): Boolean {
        // While loading hides the button, the click goes to this layout instead of to the button's
        // listener.
        return if (binding.btnSubmit.isVisible) {
            binding.btnSubmit.performClick()
        } else {
            super.performClick()
        }
    }

    /**
     * The listener is attached to the inner button rather than to this layout.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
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

    /**
     * Only colours change here and in disableButtonColor; isEnabled is left as it is.
     */
    fun enableButtonColor() {
        binding.btnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.color_app_green))
        binding.btnSubmit.setTextColor(Color.WHITE)
    }

    fun disableButtonColor() {
        binding.btnSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.shimmer_default_bg))
        binding.btnSubmit.setTextColor(Color.parseColor("#C6C6C6"))
    }
}
