/*
 * Shows an error state made of an icon, a title, an optional subtitle and a retry button,
 * configured once from XML attributes and then driven by callers. Callers toggle it with hide,
 * show or showErrorView, which replaces the title only for a non-null message. They also attach a
 * retry click listener and tint the button. The binding is public, so callers can also reach the
 * child views directly.
 */
package com.lorrorel.core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewRetryErrorBinding

class RetryErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This is declared before init because initializers and init blocks run in declaration order,
     * and init reads the binding.
     */
    val binding = ViewRetryErrorBinding.inflate(LayoutInflater.from(context), this)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RetryErrorLayout, 0, 0)
        val title = array.getString(R.styleable.RetryErrorLayout_android_title)
        val subtitle = array.getString(R.styleable.RetryErrorLayout_android_subtitle)
        val btnText = array.getString(R.styleable.RetryErrorLayout_btnText)

        binding.tvEmptyMsgError.text = title
        // The subtitle view is hidden when the attribute is missing or empty, so it takes no
        // space.
        binding.tvEmptySubMsgError.isVisible = !subtitle.isNullOrEmpty()
        binding.tvEmptySubMsgError.text = subtitle
        binding.btnRetry.text = btnText
        binding.ivEmptyError.setImageResource(array.getResourceId(R.styleable.RetryErrorLayout_icon, 0))
        array.recycle()
    }

    fun hide() {
        // GONE removes the view from the layout instead of only hiding it.
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    /** Shows [message] as the error's title; null keeps the title set in the layout. */
    fun setMessage(message: String?) {
        message?.let { binding.tvEmptyMsgError.text = it }
    }

    /** Shows the layout with [message] (or its default text when null). */
    fun showErrorView(message: String?) {
        setMessage(message)
        show()
    }

    fun onClickRetryButton(onClickListener: View.OnClickListener) {
        binding.btnRetry.setOnClickListener(onClickListener)
    }

    /**
     * This replaces the button's tint with one color for all states, so pressed and disabled
     * states no longer differ.
     */
    fun setRetryButtonBackground(@ColorInt bgColor: Int) {
        binding.btnRetry.backgroundTintList = ColorStateList.valueOf(bgColor)
    }
}
