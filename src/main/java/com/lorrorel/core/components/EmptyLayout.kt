/*
 * A ConstraintLayout that shows an "empty state": an icon, a message, a sub-message and an action
 * button. Its XML attributes from the EmptyView styleable set the first content in init. The
 * setters later replace it at runtime. Both hide a message view whose text is null or empty.
 */
package com.lorrorel.core.components

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewEmptyBinding
import com.lorrorel.core.extensions.loadUrl

class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before the init block, so it is inflated before init uses it; property initializers
     * and init blocks run in source order.
     */
    val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this)

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /** Shows the layout with a message and a sub-message. */
    fun show(msg: String?, subMsg: String?) {
        setMsg(msg)
        setSubMsg(subMsg)
        show()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivEmpty.setImageResource(icon)
    }

    /**
     * The icon's maximum height is set from a dimension resource before the URL is loaded. The
     * drawable id is passed along with the URI to loadUrl.
     */
    fun setIcon(iconUrl: Uri?, @DrawableRes icon: Int) {
        binding.ivEmpty.maxHeight = context.resources.getDimension(R.dimen.empty_icon_max_height).toInt()
        binding.ivEmpty.loadUrl(iconUrl, icon)
    }

    fun setMsg(msg: String?) {
        binding.tvEmptyMsg.text = msg
        binding.tvEmptyMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubMsg(msg: String?) {
        binding.tvEmptySubMsg.text = msg
        binding.tvEmptySubMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun onClickActionButton(onClickListener: OnClickListener) {
        binding.btnAction.setOnClickListener(onClickListener)
    }

    /**
     * Only hides the view; the text stays, and a later setMsg with non-empty text shows it again.
     */
    fun hideMsg() {
        binding.tvEmptyMsg.isVisible = false
    }

    /**
     * Unlike init, this always makes the button visible, even for null or empty text.
     */
    fun setActionButton(btnText: String?) {
        binding.btnAction.text = btnText
        binding.btnAction.visibility = View.VISIBLE
    }

    init {
        val tArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyView,
            0,
            0
        )
        val btnText = tArray.getString(R.styleable.EmptyView_btnText)
        val title = tArray.getString(R.styleable.EmptyView_android_title)
        val subTitle = tArray.getString(R.styleable.EmptyView_android_subtitle)
        binding.tvEmptyMsg.text = title
        binding.tvEmptyMsg.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.tvEmptySubMsg.text = subTitle
        binding.tvEmptySubMsg.visibility =
            if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        (tArray.getDimensionPixelSize(R.styleable.EmptyView_iconSize, 0)).let { size ->
            if (size > 0) binding.ivEmpty.run {
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = size
                params.width = size
                layoutParams = params
            }
        }

        binding.btnAction.text = btnText
        binding.btnAction.visibility = if (btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivEmpty.setImageResource(
            tArray.getResourceId(
                R.styleable.EmptyView_android_icon,
                0
            )
        )

        // Every attribute has to be read before this call, because the TypedArray must not be used
        // once it is recycled.
        tArray.recycle()
    }
}
