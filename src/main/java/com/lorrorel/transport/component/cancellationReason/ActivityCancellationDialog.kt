/*
 * Bottom sheet that collects a cancellation reason and hands it to a callback. newInstance packs
 * the title, message, button labels, charge, arrival flag and reasons into the arguments bundle
 * and keeps the callback on the instance. onCreate reads the bundle back into fields, and
 * onViewCreated fills the views, builds the reason adapter and wires the buttons. The reason comes
 * from a tapped list item, recorded through the adapter callback, or from the free-text field when
 * the other option is checked. It is delivered only when the cancel button is pressed.
 */
package com.lorrorel.transport.component.cancellationReason

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.text.bold
import androidx.core.view.isVisible
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.models.Reason
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.transport.databinding.DialogCancleTripReasonBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import com.lorrorel.core.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ActivityCancellationDialog :
    Hilt_ActivityCancellationDialog<DialogCancleTripReasonBinding>(
        DialogCancleTripReasonBinding::inflate,
    ) {
    /**
     * Receives the reason text when cancel is pressed; it is a no-op until newInstance sets it.
     */
    private var onClickEnable: (String) -> Unit = {}
    /**
     * Holds the last reason tapped in the list; it stays empty if nothing was tapped, and that
     * empty string is what the callback then receives.
     */
    private var cancellationReason: String = ""
    /**
     * Nullable because BundleCompat.getParcelableArrayList returns null for a missing key; a null
     * list leaves the recycler without an adapter.
     */
    private var reasonList: ArrayList<Reason>? = arrayListOf()
    private var isProviderArrived: Boolean = false

    private var btnCancelText: String? = null
    private var btnWaitText: String? = null
    private var message: CharSequence? = null
    private var title: String? = null

    @Inject lateinit var appImageLoader: AppImageLoader

    companion object {
        const val TAG = "ActivityCancellationDialog"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: CharSequence?,
            cancellationCharge: Double?,
            isProviderArrived: Boolean = false,
            providerReachTime: String? = null,
            reasonList: ArrayList<Reason>,
            btnCancelText: String?,
            btnWaitText: String?,
            onClickEnable: (String) -> Unit

        ) =
            ActivityCancellationDialog().apply {
                arguments = Bundle().apply {
                    // A null charge is stored as 0.0, which setCancellationCharge treats as no
                    // fee.
                    putDouble("argCharge", cancellationCharge ?: 0.0)
                    putBoolean("argIsArrived", isProviderArrived)
                    putString("argProviderReachTime", providerReachTime)
                    putParcelableArrayList("argReasonList", reasonList)
                    putString("argTitle", title)
                    putCharSequence("argMessage", message)
                    putString("argBtnCancelText", btnCancelText)
                    putString("argBtnWaitText", btnWaitText)
                }
                this.onClickEnable = onClickEnable
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onClickEnable is not kept across a recreation: a restored dialog closes rather than drop the reason.
        if (savedInstanceState != null) dismiss()
        arguments?.let { args ->
            val providerReachTime = args.getString("argProviderReachTime")
            isProviderArrived = args.getBoolean("argIsArrived")
            reasonList =
                BundleCompat.getParcelableArrayList(args, "argReasonList", Reason::class.java)
            title = args.getString("argTitle")

            message = args.getCharSequence("argMessage")
            btnWaitText = args.getString("argBtnWaitText")
            btnCancelText = args.getString("argBtnCancelText")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Each text is written only when non-empty, so null or empty arguments keep the layout's
        // default text.
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }

        if (!message.isNullOrEmpty()) {
            binding.tvMessage.text = message
        }

        if (!btnCancelText.isNullOrEmpty()) {
            binding.btnCancel.text = btnCancelText
        }

        if (!btnWaitText.isNullOrEmpty()) {
            binding.btnWaitForChampion.text = btnWaitText
        }
        // Runs after the custom cancel label is applied, so a positive charge replaces that label
        // with the fee label; a missing key reads as 0.0.
        setCancellationCharge(arguments?.getDouble("argCharge", 0.0))

        // The callback stores the text of the tapped reason, not its position.
        binding.rcvReasons.adapter = reasonList?.let { list ->
            CancellationReasonAdapter(list) { reason ->
                cancellationReason = reason
            }
        }
        binding.rbReasonOther.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    binding.gpOtherReason.isVisible = true
                    (binding.rcvReasons.adapter as CancellationReasonAdapter).clearSelection()
                } else {
                    binding.gpOtherReason.isVisible = false
                }
            }
        }
        binding.btnCancel.setOnClickListener {
            if (binding.rbReasonOther.isChecked) {
                // Typed text replaces any list reason when other is checked; trimming turns
                // whitespace-only input into an empty string.
                cancellationReason = binding.etOtherReason.text?.trim().toString()
            }
            // Cancel always invokes the callback, even with an empty reason, before closing; the
            // wait button closes without invoking it.
            onClickEnable.invoke(cancellationReason)
            dismiss()
        }
        binding.btnWaitForChampion.setOnClickListener { dismiss() }
        binding.etOtherReason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that is empty after trimming gets the regular font, the optional-info
                    // background and a gray counter; any other text gets the medium font, the
                    // filled background and a green counter.
                    if (binding.etOtherReason.text?.trim().toString().isEmpty()) {
                        binding.etOtherReason.typeface = FontCache.get(R.font.regular, context)
                        binding.etOtherReason.setBackgroundResource(
                            R.drawable.bg_courier_optional_info,
                        )
                        binding.tvCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_gray_delivery,
                            ),
                        )
                    } else {
                        binding.etOtherReason.typeface = FontCache.get(R.font.medium, context)
                        binding.etOtherReason.setBackgroundResource(R.drawable.bg_comment_filled)
                        binding.tvCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_app_green,
                            ),
                        )
                    }
                    // The counter uses the untrimmed length, so input of two spaces followed by
                    // "ab" shows 4, even though the styling above judged it by the trimmed text.
                    binding.tvCount.text = getString(
                        R.string.count_input_limit_500,
                        binding.etOtherReason.length().toString(),
                    )
                }
            },
        )
    }

    /**
     * Shows the fee line and rebuilds the cancel label only for a charge above zero. For example,
     * 50.0 yields the cancel-trip text, " ∙ ", then the CurrencyUtils amount in bold. A null, zero
     * or negative charge hides the fee line and leaves the button text as it was.
     */
    fun setCancellationCharge(cancellationCharge: Double?) {
        if (cancellationCharge != null && cancellationCharge > 0.0) {
            val itemText = CurrencyUtils.getInstance().getAmount(cancellationCharge)
            binding.tvMsgCancellation.isVisible = true
            binding.tvMsgCancellation.text = getString(R.string.text_msg_apply_fee, itemText)
            val spannable: SpannableStringBuilder = SpannableStringBuilder()
                .append(getString(R.string.btn_cancel_trip))
                .append(" \u2219 ")
                .bold { append(itemText) }
            binding.btnCancel.text = spannable
        } else {
            binding.tvMsgCancellation.isVisible = false
        }
    }
}
