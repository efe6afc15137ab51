/*
 * Asks the user why they are cancelling in a bottom sheet and passes the chosen reason to a
 * callback. newInstance packs the texts, the charge and the reason list into the arguments bundle
 * and sets onClickEnable directly. onCreate reads the bundle back into fields, and onViewCreated
 * applies them to the views. The reason comes from one of two sources, which are kept exclusive: a
 * row picked in the reason adapter, stored in cancellationReason, or the free-text field while
 * rbReasonOther is checked. The cancel button sends whichever source is active and closes the
 * dialog, while the wait button closes it without calling back.
 */
package com.lorrorel.core.components.cancellationReason

import com.lorrorel.core.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.DialogCancleTripReasonBinding
import com.lorrorel.core.extensions.spannable
import com.lorrorel.core.models.Reason
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ActivityCancellationDialog :
    Hilt_ActivityCancellationDialog<DialogCancleTripReasonBinding>(DialogCancleTripReasonBinding::inflate) {

    @Inject lateinit var appImageLoader: AppImageLoader
    private var btnCancelText: String? = null
    private var btnWaitText: String? = null
    private var isProviderArrived: Boolean = false
    private var message: String? = null
    /**
     * Replaced in onCreate by the list from the arguments, which is null if that key is absent;
     * the adapter is then null and no rows appear.
     */
    private var reasonList: ArrayList<Reason>? = arrayListOf()
    private var title: String? = null
    /**
     * Holds the last adapter pick; it stays empty if no row is chosen, and that empty value is
     * what the cancel button then sends.
     */
    var cancellationReason = ""
    /**
     * Only newInstance sets this; the default does nothing, so an instance built any other way
     * ignores the cancel tap.
     */
    private var onClickEnable: ((String) -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onClickEnable is not kept across a recreation: a restored dialog closes rather than drop the reason.
        if (savedInstanceState != null) dismiss()
        arguments?.let { args ->
            args.getString("argProviderReachTime")
            isProviderArrived = args.getBoolean("argIsArrived")
            // BundleCompat gives a typed read of the parcelable list that works the same across
            // API levels.
            reasonList = BundleCompat.getParcelableArrayList(args, "argReasonList", Reason::class.java)
            title = args.getString("argTitle")
            message = args.getString("argMessage")
            btnWaitText = args.getString("argBtnWaitText")
            btnCancelText = args.getString("argBtnCancelText")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mContext = requireContext()
        // Each of these texts replaces the layout's default only when it is non-null and
        // non-empty; otherwise the layout text stays.
        title?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.tvTitle.text = it
            }
        }
        message?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.tvMessage.text = it
            }
        }

        btnCancelText?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.btnCancel.text = it
            }
        }
        btnWaitText?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.btnWaitForChampion.text = it
            }
        }

        // If the arguments or the key are missing, the value is null or 0.0, and
        // setCancellationCharge treats both as no fee.
        setCancellationCharge(arguments?.getDouble("argCharge", 0.0))

        binding.rcvReasons.adapter = reasonList?.let { list ->
            CancellationReasonAdapter(list) {
                // Picking a row unchecks "other" and hides its input, so only one reason source is
                // active at a time.
                cancellationReason = it
                binding.rbReasonOther.isChecked = false
                binding.gpOtherReason.visibility = View.GONE
            }
        }
        binding.rbReasonOther.setOnCheckedChangeListener { compoundButton, checked ->
            if (compoundButton.isPressed) {
                if (checked) {
                    binding.gpOtherReason.visibility = View.VISIBLE
                    (binding.rcvReasons.adapter as CancellationReasonAdapter).clearSelection()
                } else {
                    binding.gpOtherReason.visibility = View.GONE
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            val reason =
                if (binding.rbReasonOther.isChecked) {
                    // The typed text is trimmed and may be empty; it is sent as is.
                    binding.etOtherReason.text.toString().trim()
                } else {
                    cancellationReason
                }
            onClickEnable.invoke(reason)
            dialog?.dismiss()
        }
        binding.btnWaitForChampion.setOnClickListener {
            dialog?.dismiss()
        }

        binding.etOtherReason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // The style uses the trimmed length, but the counter below shows the raw
                    // length, so an input of two spaces keeps the empty styling while the counter
                    // reads 2.
                    val charCount = binding.etOtherReason.text?.toString()?.trim()?.length ?: 0
                    when {
                        charCount == 0 -> {
                            binding.etOtherReason.typeface = FontCache.get(R.font.regular, mContext)
                            binding.etOtherReason.setBackgroundResource(R.drawable.bg_courier_optional_info)
                            binding.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_delivery))
                        }

                        else -> {
                            binding.etOtherReason.typeface = FontCache.get(R.font.medium, mContext)
                            binding.etOtherReason.setBackgroundResource(R.drawable.bg_comment_filled)
                            binding.tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_app_green))
                        }
                    }
                    binding.tvCount.text = getString(R.string.count_input_limit_500, binding.etOtherReason.length().toString())
                }
            },
        )
    }

    /**
     * Uses binding, so it is valid only between view creation and destruction. A positive charge
     * shows the fee message and replaces the cancel button's text with bold fee text; because it
     * runs after the btnCancelText step, it overrides that text. A null, zero or negative charge
     * only hides the message.
     */
    fun setCancellationCharge(cancellationCharge: Double?) {
        if (cancellationCharge != null && cancellationCharge > 0.0) {
            val chargeAmount = CurrencyUtils.getInstance().getAmount(cancellationCharge)
            binding.tvMsgCancellation.visibility = View.VISIBLE
            binding.tvMsgCancellation.text = getString(R.string.text_msg_apply_fee, chargeAmount)
            binding.btnCancel.text =
                spannable {
                    bold(
                        text = getString(R.string.btn_cancel_confirz_fee, chargeAmount),
                        view = this@ActivityCancellationDialog.requireContext())
                }
        } else {
            binding.tvMsgCancellation.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "ActivityCancellationDialog"

        /**
         * Creates a new instance of the [ActivityCancellationDialog].
         *
         * @return A new instance of [ActivityCancellationDialog].
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            cancellationCharge: Double?,
            isProviderArrived: Boolean = false,
            providerReachTime: String? = null,
            reasonList: ArrayList<Reason>,
            btnCancelText: String?,
            btnWaitText: String?,
            onClickEnable: (String) -> Unit,
        ): ActivityCancellationDialog {
            val fragment = ActivityCancellationDialog()
            val args =
                Bundle().apply {
                    // A null charge is stored as 0.0, which the dialog shows as no fee.
                    putDouble("argCharge", cancellationCharge ?: 0.0)
                    putBoolean("argIsArrived", isProviderArrived)
                    putString("argProviderReachTime", providerReachTime)
                    putParcelableArrayList("argReasonList", reasonList)
                    putString("argTitle", title)
                    putString("argMessage", message)
                    putString("argBtnCancelText", btnCancelText)
                    putString("argBtnWaitText", btnWaitText)
                }
            fragment.arguments = args
            // The callback is held on the instance, not in the bundle, so it does not survive the
            // fragment being recreated.
            fragment.onClickEnable = onClickEnable
            return fragment
        }
    }
}
