/*
 * Shows a bottom sheet with one input row for each required parameter passed in its arguments,
 * keeps the action button enabled only while every row passes validation, and hands the entered
 * values to a callback. newInstance stores the title, button text, parameter list and country in
 * the arguments, and onCreate reads them back. onViewCreated inflates a phone row or a generic row
 * for each parameter, and each row's text watcher restyles the field and calls updateButtonState.
 * On click the values are collected, keyed by each field's tag, then passed to onClickEnable
 * before the dialog dismisses.
 */
package com.lorrorel.payment.components

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.components.maskededittext.MaskedEditText
import com.lorrorel.payment.databinding.DialogCreateTokenBinding
import com.lorrorel.payment.topup.processor.RequiredParams

class CreatePaymentTokenDialog :
    BaseBottomSheetDialogFragment<DialogCreateTokenBinding>(DialogCreateTokenBinding::inflate) {

    /**
     * When null, the title view is hidden; otherwise the text is rendered as HTML.
     */
    private var title: String? = null
    /**
     * Button label; when null the button is hidden, so the dialog offers no way to submit.
     */
    private var enable: String? = null
    /**
     * Kept in the same order as the rows added to llRequiredParams, because updateButtonState
     * pairs row i with element i.
     */
    private val requiredParams = ArrayList<RequiredParams>()
    /**
     * Its phone code is put before the phone field's text, both for validation and in the returned
     * map.
     */
    private var countryCode: CountryCode? = null

    /**
     * Defaults to a no-op; only newInstance sets it.
     */
    private var onClickEnable: (data: HashMap<String, Any>) -> Unit = {}

    private val phoneUtils: PhoneNumberUtil by lazy {
        PhoneNumberUtil.getInstance()
    }

    /**
     * Parses with a null default region, so libphonenumber accepts only a number in international
     * form with a leading '+'. A string without one makes parse throw, which counts as invalid.
     */
    private fun isValidPhone(
        number: String?
    ): Boolean {
        // Null or empty input is rejected before any parsing.
        if (TextUtils.isEmpty(number))
            return false
        var phone: Phonenumber.PhoneNumber? = null
        try {
            phone = phoneUtils.parse(number, null)
        } catch (e: NumberParseException) {
            // An unparseable number is treated as invalid
        }
        return if (phone != null) {
            // Beyond parsing, this checks the number's length and prefix against the rules of the
            // region its country code implies.
            return phoneUtils.isValidNumber(phone)
        } else false
    }

    /**
     * Enables the button only if every row passes. The phone test comes before the optional test,
     * so even an optional phone row must hold a valid number. Example: an optional text row left
     * empty passes, while a mandatory row holding only spaces fails.
     */
    private fun updateButtonState() {
        binding.tvButton1.isEnabled = (0 until binding.llRequiredParams.childCount).all { i ->
            val input = binding.llRequiredParams[i].findViewById<MaskedEditText>(R.id.etRequiredParam)
            when {
                // Validates exactly the string the click handler later returns for this field.
                input.tag == "phone" -> isValidPhone(countryCode?.countryPhoneCode.orEmpty() + input.text)
                requiredParams.getOrNull(i)?.optional == true -> true
                else -> !input.text.isNullOrBlank()
            }
        }
    }

    /**
     * Reads every argument once; a list absent from the arguments leaves requiredParams empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            enable = it.getString(ARG_TEXT_ENABLE)
            countryCode = BundleCompat.getParcelable(it, ARG_COUNTRY, CountryCode::class.java)
            requiredParams.addAll(BundleCompat.getParcelableArrayList(it, ARG_REQUIRE_PARAM, RequiredParams::class.java) ?: ArrayList())
        }

        isCancelable = true
        // The callback is not kept across a recreation: a restored dialog closes rather than
        // drop the values entered.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom padding follows the keyboard height while it is shown and the system bar inset
        // otherwise, so the button stays above the keyboard.
        setUpEdgeToEdge(binding.clBottomMain) { view, insets, imeHeight ->
            val bottomInset = if (imeHeight <= 0) insets.bottom else imeHeight
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        if (title == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = title?.let { Utils.fromHtml(it) }
        }

        // Rows are added in requiredParams order, which keeps the index pairing in
        // updateButtonState valid.
        if (requiredParams.isNotEmpty()) {
            for (item in requiredParams) {
                if (item.name == "phone") {
                    val containerPhone = layoutInflater.inflate(R.layout.item_phone, binding.llRequiredParams, false)
                    val etRequiredParam: MaskedEditText = containerPhone.findViewById(R.id.etRequiredParam)
                    val ivCountryFlag: AppCompatImageView = containerPhone.findViewById(R.id.ivCountryFlag)
                    val tvCountryCode: TextView = containerPhone.findViewById(R.id.tvCountryCode)
                    etRequiredParam.hint = item.displayName
                    // The tag decides which validation branch applies and becomes the key in the
                    // result map.
                    etRequiredParam.tag = item.name
                    // Passes a default drawable and a 10-pixel corner rounding to loadUrl along
                    // with the country's flag path.
                    ivCountryFlag.loadUrl("https://app.payments.example/${countryCode?.countryFlag}", com.lorrorel.core.R.drawable.ic_lorrorel_default, RoundedCorners(10))
                    tvCountryCode.text = countryCode?.countryPhoneCode
                    // The mandatory-field notice is hidden as soon as any phone row exists.
                    binding.tvMandatory.visibility = View.GONE
                    etRequiredParam.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {
                        }

                        override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int,
                            ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Blank or whitespace-only text shows regular 14sp; any other text
                            // shows bold 16sp. The button state is then recomputed on every edit.
                            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s?.trim())) {
                                etRequiredParam.typeface = com.lorrorel.core.utils.FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                                etRequiredParam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            } else {
                                etRequiredParam.typeface = com.lorrorel.core.utils.FontCache.get(com.lorrorel.core.R.font.bold, requireContext())
                                etRequiredParam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            }
                            updateButtonState()
                        }
                    })
                    binding.llRequiredParams.addView(containerPhone)
                } else {
                    val containerRequiredParam = layoutInflater.inflate(R.layout.item_required_param, binding.llRequiredParams, false)
                    val etRequiredParam: MaskedEditText? = containerRequiredParam.findViewById(R.id.etRequiredParam)
                    etRequiredParam?.hint = item.displayName
                    etRequiredParam?.tag = item.name
                    // Only mandatory parameters show the asterisk; optional ones keep the layout's
                    // default visibility.
                    if (!item.optional) {
                        val tvAsterisk: TextView = containerRequiredParam.findViewById(R.id.tvAsterisk)
                        tvAsterisk.visibility = View.VISIBLE
                    }
                    item.type?.let {
                        when(it) {
                            "integer" -> {
                                etRequiredParam?.inputType = InputType.TYPE_CLASS_NUMBER
                                // The length filter is appended to the field's existing filters
                                // rather than replacing them, capping input at item.limit
                                // characters.
                                etRequiredParam?.filters = etRequiredParam?.filters?.plus(LengthFilter(item.limit))
                            }
                            "string" -> {
                               etRequiredParam?.inputType = InputType.TYPE_CLASS_TEXT
                                etRequiredParam?.filters = etRequiredParam?.filters?.plus(LengthFilter(item.limit))
                            }
                            "custom" -> item.format?.let { mask -> etRequiredParam?.mask = mask }
                        }
                    }

                    etRequiredParam!!.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {
                        }

                        override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int,
                            ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s?.trim())) {
                                etRequiredParam.typeface = com.lorrorel.core.utils.FontCache.get(com.lorrorel.core.R.font.regular, requireContext())
                                etRequiredParam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            } else {
                                etRequiredParam.typeface = com.lorrorel.core.utils.FontCache.get(com.lorrorel.core.R.font.bold, requireContext())
                                etRequiredParam.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            }
                            updateButtonState()
                        }
                    })
                    // Mandatory non-phone fields must be non-blank before the button is enabled.
                    binding.llRequiredParams.addView(containerRequiredParam)
                }
            }
            // Sets the initial state once all rows exist, so empty mandatory fields start with the
            // button disabled. With no parameters this is never called and the button keeps its
            // layout state.
            updateButtonState()
        }

        if (enable == null) {
            binding.tvButton1.visibility = View.GONE
        } else {
            binding.tvButton1.text = enable
            binding.tvButton1.setOnClickListener {
                val hashMapRequiredParams = HashMap<String, Any>()
                // Walks the rows in display order and reads each field through the same view id
                // used by validation.
                for (i in 0 until binding.llRequiredParams.childCount) {
                    val inputRequiredParam = binding.llRequiredParams[i].findViewById<MaskedEditText>(R.id.etRequiredParam)
                    // Rows whose tag is missing, empty or not a String add no entry to the map.
                    if ((inputRequiredParam.tag as? String)?.isNotEmpty() == true) {
                        // The phone value is the country code followed by the typed text, the same
                        // string isValidPhone checked. Other fields return their text as is.
                        hashMapRequiredParams[inputRequiredParam.tag.toString()] = if (inputRequiredParam.tag.toString() == "phone") countryCode?.countryPhoneCode.orEmpty() + inputRequiredParam.text.toString()
                        else inputRequiredParam.text.toString()
                    }
                }
                // The callback runs before dismiss, while the dialog is still attached.
                onClickEnable(hashMapRequiredParams)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Public tag for callers that show this dialog through a fragment manager.
         */
        const val TAG = "CreatePaymentTokenDialog"
        private const val ARG_TITLE = "argTitle"
        private const val ARG_TEXT_ENABLE = "argTextEnable"
        private const val ARG_REQUIRE_PARAM = "argRequireParam"
        private const val ARG_COUNTRY = "argCountry"

        @JvmStatic
        fun newInstance(
                title: String? = null,
                enable: String? = null,
                requiredParam: ArrayList<RequiredParams>? = null,
                countryCode: CountryCode? = null,
                onClickEnable: (data: HashMap<String, Any>) -> Unit = {},
            ) = CreatePaymentTokenDialog()
                .apply {
                    arguments = bundleOf(
                        ARG_TITLE to title,
                        ARG_TEXT_ENABLE to enable,
                    ).apply {
                        // A null list is stored as is; onCreate then falls back to an empty list.
                        putParcelableArrayList(ARG_REQUIRE_PARAM, requiredParam)
                        putParcelable(ARG_COUNTRY, countryCode)
                    }
                    // The callback lives only in memory, not in the arguments; a dialog the system
                    // recreates closes (see onCreate).
                    this.onClickEnable = onClickEnable
                }
    }
}
