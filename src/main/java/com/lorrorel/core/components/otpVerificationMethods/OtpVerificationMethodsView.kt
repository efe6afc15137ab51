/*
 * A ConstraintLayout holding one button per OTP channel (SMS, WhatsApp, email) that forwards
 * clicks to an OnOtpClickListener. At construction, XML attributes set each button's text and its
 * starting visibility. updateOtpMethods can later replace that visibility from a list of OtpOption
 * values without touching the texts.
 */
package com.lorrorel.core.components.otpVerificationMethods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.core.R
import com.lorrorel.core.databinding.LayoutOtpVerificationMethodsBinding
import com.lorrorel.core.models.OtpOption

class OtpVerificationMethodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutOtpVerificationMethodsBinding
    var onOtpClickListener: OnOtpClickListener? = null

    init {
        // Inflates the layout with this view as parent, so the buttons become children of this
        // layout.
        binding = LayoutOtpVerificationMethodsBinding.inflate(LayoutInflater.from(context), this)

        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.OtpVerificationMethodsView,
            0, 0
        )

        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            // Read attribute values
            val btnEmailTxt =
                styledAttrs.getString(R.styleable.OtpVerificationMethodsView_btnEmailText)
            val btnSmsTxt = styledAttrs.getString(R.styleable.OtpVerificationMethodsView_btnSmsText)
            val btnWhatsappTxt =
                styledAttrs.getString(R.styleable.OtpVerificationMethodsView_btnWhatsappText)

            // Apply custom attributes to views
            binding.btnEmail.text = btnEmailTxt
            binding.btnSms.text = btnSmsTxt
            binding.btnWhatsapp.text = btnWhatsappTxt

            // Buttons without a text are hidden
            binding.btnEmail.visibility = if (btnEmailTxt?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.btnSms.visibility = if (btnSmsTxt?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.btnWhatsapp.visibility = if (btnWhatsappTxt?.isNotEmpty() == true) View.VISIBLE else View.GONE
        } finally {
            styledAttrs.recycle()
        }

        // The listener is read at click time, so it can be set or replaced after construction;
        // with none set, a click does nothing.
        binding.btnEmail.setOnClickListener { onOtpClickListener?.onClickOtpEmail() }
        binding.btnWhatsapp.setOnClickListener { onOtpClickListener?.onClickOtpWhatsapp() }
        binding.btnSms.setOnClickListener { onOtpClickListener?.onClickOtpSms() }
    }

    /**
     * Same effect as assigning onOtpClickListener directly; it overloads View.setOnClickListener
     * by parameter type.
     */
    fun setOnClickListener(onOtpClickListener: OnOtpClickListener) {
        this.onOtpClickListener = onOtpClickListener
    }

    fun updateOtpMethods(otpOptions: List<OtpOption>) {
        // Set all buttons to GONE initially
        binding.btnEmail.visibility = View.GONE
        binding.btnSms.visibility = View.GONE
        binding.btnWhatsapp.visibility = View.GONE

        // Show only the methods provided in otpOptions
        otpOptions.forEach { otpOption ->
            when (otpOption) {
                // Only visibility changes here; a shown button keeps the text from its XML
                // attribute.
                OtpOption.SMS -> binding.btnSms.visibility = View.VISIBLE
                OtpOption.EMAIL -> binding.btnEmail.visibility = View.VISIBLE
                OtpOption.WHATSAPP -> binding.btnWhatsapp.visibility = View.VISIBLE
            }
        }
    }
}
