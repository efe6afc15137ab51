/*
 * Shows a bottom sheet where the user types how many Gowin points to spend against the
 * GowinProfile that newInstance puts in the arguments bundle. onCreate reads that profile back and
 * logs an analytics event. onViewCreated then prefills the field and attaches a TextWatcher that,
 * on every edit, rewrites the subtitle, the reduction line and the submit button's label and
 * enabled state. Submitting stores the typed points in the profile's usedPoints, calls
 * onClickSubmit and dismisses. The profile and source type travel in the arguments, while the
 * callback lives only as a field on the instance.
 */
package com.lorrorel.gowin.components

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.DialogApplyGowinPointsBinding
import kotlin.math.max
import com.lorrorel.core.R as CoreR

class ApplyGowinPointsDialog :
    BaseBottomSheetDialogFragment<DialogApplyGowinPointsBinding>(DialogApplyGowinPointsBinding::inflate) {

    /**
     * Stays null when the arguments carry no profile; then neither the watcher nor the prefill is
     * set up, though submitting still works.
     */
    var gowinProfile: GowinProfile? = null
    var onClickSubmit: (points: Int) -> Unit = { _ -> }
    val currencyUtils = CurrencyUtils.getInstance()

    /**
     * Builds the subtitle from the balance left after spending points: with a balance of 500 and
     * 200 typed, it shows the amount for 300. The variant that also shows the cap is chosen only
     * when getMaxUsableGowinPoints is above 0.
     */
    fun getMessage(gowinProfile: GowinProfile, points: Int): String {
        return if (gowinProfile.getMaxUsableGowinPoints() > 0) {
            getString(
                R.string.gowin_use_your_points_to_apply_a_discount_max_usable_points,
                currencyUtils.getGowinAmount(gowinProfile.getPoints() - points),
                currencyUtils.getGowinAmount(gowinProfile.getMaxUsableGowinPoints())
            )
        } else {
            getString(
                R.string.gowin_use_your_points_to_apply_a_discount,
                currencyUtils.getGowinAmount(gowinProfile.getPoints() - points)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes; requireArguments throws if the fragment
        // was created without arguments.
        gowinProfile =
            BundleCompat.getParcelable(
                requireArguments(),
                "argGowinPointsStatus",
                GowinProfile::class.java
            )

        (requireActivity() as BaseActivity).logEvent(
            "apply_gowin_points",
            bundleOf("source_type" to getSourceType())
        )
    }

    fun getSourceType(): String {
        // Falls back to "transport" when the key is missing.
        return requireArguments().getString("argSourceType", "transport")
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.clBottomMain) { v: View, insets: Insets, navBarHeight: Int ->
            v.updatePadding(bottom = max(navBarHeight, insets.bottom))
        }

        binding.btnValidate.setOnClickListener {
            // Empty, non-numeric or beyond-Int text counts as 0, which removes any points applied
            // earlier.
            val points = binding.etPoints.text.toString().toIntOrNull() ?: 0
            // The checkout's own profile (the one handed in): its next pricing and its order send these points.
            gowinProfile?.usedPoints = points
            onClickSubmit(points)
            dismiss()
        }

        // usedPoints is read once here, so the watcher's branches compare against the points
        // applied when the sheet opened, not against later edits.
        gowinProfile?.let { gowinData ->
            val usedPoints = gowinData.usedPoints

            binding.etPoints.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        val text = s.toString()
                        val points = text.toIntOrNull() ?: 0

                        binding.tvSubTitle.text = getMessage(gowinData, points).toHtml()

                        when {
                            // Checked first: clearing the field when points were already applied
                            // offers a remove action instead of disabling the button.
                            usedPoints > 0 && points == 0 -> {
                                binding.btnValidate.text = getString(CoreR.string.text_remove)
                                binding.btnValidate.isEnabled = true
                                binding.tvPointsInAmount.visibility = View.INVISIBLE
                            }

                            // With nothing applied, 0 typed or more than the balance leaves submit
                            // disabled.
                            points == 0 || points > gowinData.getPoints() -> {
                                binding.btnValidate.text = getString(CoreR.string.btn_continue)
                                binding.btnValidate.isEnabled = false
                                binding.tvPointsInAmount.visibility = View.INVISIBLE
                            }

                            else -> {
                                binding.btnValidate.text = getString(
                                    if (usedPoints > 0) CoreR.string.text_update else CoreR.string.btn_continue
                                )
                                // A cap of 0 or below means there is no cap. With a cap of 300,
                                // typing 400 within a 500 balance reaches this branch but stays
                                // disabled, while the reduction is still shown.
                                binding.btnValidate.isEnabled =
                                    (gowinData.getMaxUsableGowinPoints() <= 0 ||
                                        points <= gowinData.getMaxUsableGowinPoints())

                                binding.tvPointsInAmount.visibility = View.VISIBLE

                                // Points times the exchange rate, e.g. 200 points at 0.05 give
                                // 10.0, which is then formatted as a currency amount.
                                val reductionAmount = (points * gowinData.getGowinExchangeRate()).toDouble()
                                binding.tvPointsInAmount.text =
                                    getString(
                                        R.string.gowin_reduction_in_amount,
                                        currencyUtils.getAmount(reductionAmount)
                                    ).toHtml()
                            }
                        }
                    }
                }
            )

            // setText fires afterTextChanged, so the watcher must already be attached for the
            // prefill to set the button. With nothing applied, no text change happens, so the
            // subtitle is set directly with the full balance.
            if (usedPoints > 0) {
                binding.etPoints.setText(usedPoints.toString())
            } else {
                binding.tvSubTitle.text = getMessage(gowinData, usedPoints).toHtml()
            }
        }

        binding.ivClose.setOnClickListener { dismiss() }

        requireActivity().showKeyboard(binding.etPoints)
    }

    companion object {
        const val APPLY_GOWIN_POINTS_DIALOG = "apply_gowin_points_dialog"

        fun newInstance(
            gowinProfile: GowinProfile?,
            sourceType: String,
            onClickSubmit: (points: Int) -> Unit
        ) =
            ApplyGowinPointsDialog().apply {
                arguments =
                    bundleOf(
                        "argGowinPointsStatus" to gowinProfile,
                        "argSourceType" to sourceType
                    )
                // Assigned on the new instance after its arguments; it is not saved in the bundle.
                this.onClickSubmit = onClickSubmit
            }
    }
}
