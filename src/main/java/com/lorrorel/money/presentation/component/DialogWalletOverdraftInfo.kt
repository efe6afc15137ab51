/*
 * Fills a bottom sheet with three rows (wallet amount, amount on hold, and available balance), all
 * read from a Balance stored in the fragment arguments. newInstance builds those arguments, and
 * onViewCreated reads them back with requireArguments, which throws if the instance was made any
 * other way. When showBalance is false, every amount is replaced by five asterisks. The close icon
 * is wired to the inherited closeListener.
 */
package com.lorrorel.money.presentation.component

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.view.isVisible
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.Balance
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.FontCache
import com.lorrorel.money.databinding.DialogWalletOverdraftInfoBinding

class DialogWalletOverdraftInfo :
    BaseBottomSheetDialogFragment<DialogWalletOverdraftInfoBinding>(DialogWalletOverdraftInfoBinding::inflate) {

    /**
     * One formatter instance, taken from CurrencyUtils.getInstance, formats all three amounts.
     */
    private val currencyUtils = CurrencyUtils.getInstance()

    companion object {
        const val TAG = "DialogWalletOverdraftInfo"

        @JvmStatic
        fun newInstance(
            balance: Balance?,
            showBalance: Boolean = false
        ): DialogWalletOverdraftInfo {
            return DialogWalletOverdraftInfo().apply {
                // These keys must match the ones read in onViewCreated. A null balance is stored
                // as null, so each balance field later reaches getAmount as null.
                arguments = bundleOf(
                    "argBalance" to balance,
                    "argShowBalance" to showBalance
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BundleCompat chooses the typed or untyped getParcelable call depending on API level. It
        // returns null when no balance was stored.
        val balance = BundleCompat.getParcelable(
            requireArguments(),
            "argBalance",
            Balance::class.java
        )
        // getBoolean falls back to false when the key is missing, so amounts stay masked unless
        // showBalance was passed as true.
        val showBalance = requireArguments().getBoolean("argShowBalance")

        binding.run {
            clWallet.ivIcon.setImageResource(R.drawable.ic_marker_kiosk_merchant)
            clWallet.tvTitle.text = getString(R.string.text_wallet)
            clWallet.tvTitle.setTextColor(Color.parseColor("#5E665F"))
            clWallet.tvValue.typeface = FontCache.get(R.font.medium, requireContext())
            clWallet.tvValue.text = if (showBalance) {
                currencyUtils.getAmount(balance?.lorrorelMoneyBalance)
            } else {
                "*****"
            }

            // The tint is set on the drawable before it is handed to the view. If getDrawable
            // returns null, setImageDrawable(null) leaves the icon empty.
            clOverdraft.ivIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_yellow)?.apply {
                    setTint(Color.parseColor("#FFD631"))
                }
            )
            clOverdraft.tvTitle.text = getString(com.lorrorel.money.R.string.gmoney_txt_balance_on_hold)
            clOverdraft.tvTitle.setTextColor(Color.parseColor("#5E665F"))
            clOverdraft.tvValue.typeface = FontCache.get(R.font.medium, requireContext())
            clOverdraft.tvValue.text = if (showBalance) {
                currencyUtils.getAmount(balance?.overdraftTotal)
            } else {
                "*****"
            }

            clBalance.ivIcon.setImageResource(R.drawable.ic_lorrorel_sponsor)
            clBalance.tvTitle.text = getString(com.lorrorel.money.R.string.gmoney_text_available_balance)
            clBalance.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.racing_green))
            clBalance.tvTitle.typeface = FontCache.get(R.font.medium, requireContext())
            clBalance.tvValue.text = if (showBalance) {
                // Only the available-balance row is set in bold. The wallet and on-hold rows use
                // the medium font on their values instead.
                SpannableStringBuilder().bold {
                    append(currencyUtils.getAmount(balance?.availableBalance))
                }
            } else {
                "*****"
            }
            clBalance.dv.isVisible = false

            ivClose.setOnClickListener(::closeListener)
        }
    }
}
