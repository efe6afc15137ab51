/*
 * Wraps a phone-number input with a country flag and keeps the flag, a leading plus sign and a
 * validity callback in step with the typed text. Each edit passes through two watchers in the
 * order they are added. The formatting watcher first rewrites the digits into a formatted number.
 * The second watcher then restyles the field, forces a leading "+", resolves a country from the
 * calling code and reports validity to the registered OnValidPhoneListener. The resolved country
 * is cached in countryCode and looked up again as the typed calling code changes.
 */
package com.lorrorel.core.components

import android.widget.LinearLayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lorrorel.core.CountryUtils
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ViewPhoneBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.focus
import com.lorrorel.core.extensions.getCountryCodeAndPhone
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.FontCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class PhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PhoneView(context, attrs, defStyleAttr) {

    /**
     * Filled by Hilt through inject(). In the layout editor it stays uninitialised, so every use
     * of it in init is skipped there too.
     */
    @Inject
    lateinit var countryUtils: CountryUtils

    val binding: ViewPhoneBinding

    val phoneUtils: PhoneNumberUtil

    /**
     * Allows an optional leading plus followed only by digits, spaces, parentheses and hyphens.
     * For example, "+1 (555) 010-0000" matches but "+1a" does not, and an empty string also
     * matches.
     */
    val regexPhone = "^\\+?[0-9 ()-]*$".toRegex()

    /**
     * Last country resolved from the typed calling code. It stays null until a lookup succeeds,
     * and that decides which of the two main branches afterTextChanged takes.
     */
    private var countryCode: CountryCode? = null

    private var onValidPhoneListener: OnValidPhoneListener? = null

    init {
        // Injection has to happen before countryUtils.fetchCountries is called further down.
        if (!isInEditMode) inject()

        binding = ViewPhoneBinding.inflate(LayoutInflater.from(context), this)
        phoneUtils = PhoneNumberUtil.getInstance()

        context.obtainStyledAttributes(attrs, R.styleable.PhoneView, 0, 0).apply {
            val canUseMyPhone = getBoolean(R.styleable.PhoneView_use_my_phone, false)
            binding.ivUseMyNumber.visibility =
                if (canUseMyPhone) VISIBLE else GONE

            val hint = getString(R.styleable.PhoneView_android_hint)
            binding.etContactNumber.hint = hint

            background = ContextCompat.getDrawable(context, R.drawable.shape_bg_input_transparent)
            // With no backgroundTint attribute, the background falls back to a fixed grey tint.
            backgroundTintList = getColorStateList(R.styleable.PhoneView_android_backgroundTint)
                ?: ColorStateList.valueOf(Color.parseColor("#626365"))
            // Converts 12 dp to pixels and applies the same padding on all four sides.
            val padding = 12.dpToPx
            setPadding(padding, padding, padding, padding)

            recycle()
        }

        if (!isInEditMode) countryUtils.fetchCountries()

        // Added before the validating watcher, so the text is already reformatted when that
        // watcher reads it. With no country code given, formatting follows the device locale's
        // country.
        binding.etContactNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.etContactNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val phone = s?.toString() ?: ""

                // Empty text uses the regular font at 14sp, and any text switches to the bold font
                // at 16sp.
                if (phone.isEmpty()) {
                    binding.etContactNumber.typeface = FontCache.get(R.font.regular, context)
                    binding.etContactNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                } else {
                    binding.etContactNumber.typeface = FontCache.get(R.font.bold, context)
                    binding.etContactNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }

                // Text without a leading plus, including empty text, is replaced by "+" followed
                // by that text. setText fires this watcher again, so typing "2" becomes "+2" and
                // the second pass goes through the branches below. This first pass reports the
                // phone as invalid.
                if (!phone.startsWith("+")) {
                    binding.etContactNumber.setText("+$phone")
                    binding.etContactNumber.focus()
                    onValidPhoneListener?.onValidPhone(false)
                } else {
                    if (countryCode == null) {
                        // While no country is known and the text is shorter than 10 characters,
                        // the phone is reported invalid. The whole trimmed text, for example
                        // "+228", is then tried as a calling code.
                        if (phone.length < 10) {
                            onValidPhoneListener?.onValidPhone(false)
                            countryUtils.findCountryByCallingCode(getPhone())?.let {
                                countryCode = it
                                binding.countryFlagView.updateCountryFlag(it)
                            }
                            return
                        }
                        // This local countryCode is a calling-code string that shadows the
                        // property, which is why the property is written through this@PhoneView
                        // below.
                        val (countryCode, phoneNumber) = getCountryCodeAndPhone()
                        onValidPhoneListener?.let {
                            var isValid = false
                            // Validity here means the text splits into both parts and the whole
                            // trimmed text matches regexPhone. The libphonenumber check in
                            // isValidPhone plays no part in it.
                            if (countryCode != null && phoneNumber != null) {
                                val phoneNumberValue = getPhone()
                                isValid = regexPhone.matches(phoneNumberValue)
                            }
                            it.onValidPhone(isValid)
                        }

                        if (countryCode != null) {
                            countryUtils.findCountryByCallingCode(countryCode)?.let {
                                this@PhoneView.countryCode = it
                                binding.countryFlagView.updateCountryFlag(it)
                            }
                        }
                    } else {
                        val (countryCodeValue, phoneNumber) = getCountryCodeAndPhone()

                        // If no calling code can be split off, the whole trimmed text is tried as
                        // a calling code, as in the short-input case.
                        if (countryCodeValue == null) {
                            countryUtils.findCountryByCallingCode(getPhone())?.let {
                                countryCode = it
                                binding.countryFlagView.updateCountryFlag(it)
                            }
                        } else {
                            // A new lookup runs only when the split calling code differs from the
                            // cached country's code. If that lookup fails, the previous country
                            // and flag are kept.
                            countryCode?.countryPhoneCode?.let {
                                if (!it.equals(countryCodeValue)) {
                                    countryUtils.findCountryByCallingCode(countryCodeValue)?.let {
                                        countryCode = it
                                        binding.countryFlagView.updateCountryFlag(it)
                                    }
                                }
                            }
                        }

                        onValidPhoneListener?.let {
                            var isValid = false
                            if (countryCodeValue != null && phoneNumber != null) {
                                val phoneValue = getPhone()
                                isValid = regexPhone.matches(phoneValue)
                            }
                            it.onValidPhone(isValid)
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns the trimmed raw text of the field, including the plus sign and any separators added
     * by formatting.
     */
    fun getPhone(): String {
        return binding.etContactNumber.text?.toString()?.trim() ?: ""
    }

    fun getContactNumberEditTextView(): EditText = binding.etContactNumber

    fun getCountryCodeAndPhone(): Pair<String?, String?> {
        return (binding.etContactNumber.text?.toString() ?: "").getCountryCodeAndPhone()
    }

    /**
     * Joins the split calling code and number with no separator between them.
     */
    fun getFullPhone(): String {
        val (countryCode, phone) = getCountryCodeAndPhone()
        return "$countryCode$phone"
    }

    /**
     * Parsing with a null default region only succeeds when the text starts with "+" and a calling
     * code. Any parse exception makes the method return false.
     */
    fun isValidPhone(): Boolean {
        try {
            val phoneNumber = phoneUtils.parse(binding.etContactNumber.text.toString(), null)
            return phoneUtils.isValidNumber(phoneNumber)
        } catch (e: Exception) {
        }
        return false
    }

    fun setCountryCode(countryCode: CountryCode) {
        // setText triggers both watchers, which add a leading plus if needed and update the flag
        // for the chosen calling code.
        binding.etContactNumber.setText("${countryCode.countryPhoneCode}")
        binding.etContactNumber.focus()
    }

    fun setOnCountryClickListener(onClickListener: View.OnClickListener) {
        binding.countryFlagView.setOnClickListener(onClickListener)
    }

    fun setOnUseMyPhoneClickListener(onClickListener: View.OnClickListener) {
        binding.ivUseMyNumber.setOnClickListener(onClickListener)
    }

    fun setOnValidPhoneListener(listener: OnValidPhoneListener) {
        onValidPhoneListener = listener
    }

    /**
     * Like setCountryCode, this runs the watchers, so the plus sign, flag and validity callback
     * are refreshed for the new text.
     */
    fun setPhone(phone: String?) {
        binding.etContactNumber.setText(phone)
        binding.etContactNumber.focus()
    }

    fun showAsterisk() {
        binding.tvAsterisk.visibility = View.VISIBLE
    }

    interface OnValidPhoneListener {

        fun onValidPhone(hasValidPhone: Boolean)
    }
}
