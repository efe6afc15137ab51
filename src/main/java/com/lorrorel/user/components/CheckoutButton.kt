/*
 * Compound checkout view that wraps a confirm button able to show a loading state, plus an item
 * count label. Enabled state, text and click handling are forwarded to the inner button. The count
 * label is hidden while loading and shown again afterwards.
 */
package com.lorrorel.user.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ViewCheckoutButtonBinding

class CheckoutButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewCheckoutButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.CheckoutButton, 0, 0)) {
            // Setting isEnabled calls the overridden setEnabled, which needs binding; it works
            // because binding is initialized above this block.
            isEnabled = getBoolean(R.styleable.CheckoutButton_android_enabled, true)
            binding.btnConfirm.setText(getString(R.styleable.CheckoutButton_android_text))

            recycle()
        }
    }

    fun showLoading() {
        binding.btnConfirm.showLoading()
        binding.tvCount.visibility = View.GONE
    }

    fun hideLoading() {
        binding.btnConfirm.hideLoading()
        binding.tvCount.visibility = View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.btnConfirm.isEnabled = enabled
    }

    fun setItemCount(count: Int) {
        binding.tvCount.text = "$count"
    }

    /**
     * The listener goes only to the inner button and the layout itself gets none, so taps outside
     * the button do nothing.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.btnConfirm.setOnSingleClickListener(onClickListener)
    }

    fun setText(title: CharSequence?) {
        binding.btnConfirm.setText(title)
    }
}
