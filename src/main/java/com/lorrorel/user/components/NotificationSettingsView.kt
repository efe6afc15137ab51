/*
 * A reusable settings row that inflates a title, a description and a switch into itself. The two
 * texts come from XML attributes, and only the switch's checked state and listener are exposed to
 * callers.
 */
package com.lorrorel.user.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrorel.user.R
import com.lorrorel.user.databinding.ViewNotificationSettingsBinding

class NotificationSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNotificationSettingsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // When attrs is null or an attribute is not set in XML, getString returns null and that
        // text view is left empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationSettingsView, 0, 0)
        binding.tvTitle.text = typedArray.getString(R.styleable.NotificationSettingsView_title)
        binding.tvDesc.text = typedArray.getString(R.styleable.NotificationSettingsView_subtitle)
        // Recycle only after both reads, because the TypedArray is returned to a shared pool and
        // must not be used afterwards.
        typedArray.recycle()
    }

    fun setChecked(isChecked: Boolean) {
        // Setting the state in code also fires any listener already attached, so callers should
        // set the state before adding a listener.
        binding.swSound.isChecked = isChecked
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.swSound.setOnCheckedChangeListener(listener)
    }
}
