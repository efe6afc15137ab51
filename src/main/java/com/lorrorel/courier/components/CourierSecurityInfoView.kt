/*
 * A layout showing a title, a security pin and a cash amount, filled in a single updateInfo call.
 * That call hides the pin or the amount when it is null or empty.
 */
package com.lorrorel.courier.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorrorel.courier.databinding.ViewCourierSecurityInfoBinding

class CourierSecurityInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewCourierSecurityInfoBinding = ViewCourierSecurityInfoBinding.inflate(LayoutInflater.from(context), this)

    fun updateInfo(title: String?, securityPin: String?, cashAmount: String?) {
        binding.tvTitle.text = title
        binding.tvPin.text = securityPin
        binding.tvCashAmount.text = cashAmount
        // The dot separator shows only when both values are present. For example, pin "1234" with
        // an empty cash amount shows the pin and hides both the dot and the amount.
        binding.tvDot.isVisible = securityPin?.isNotEmpty() == true && cashAmount?.isNotEmpty() == true
        binding.tvPin.isVisible = !securityPin.isNullOrEmpty()
        binding.tvCashAmount.isVisible = !cashAmount.isNullOrEmpty()
    }
}
