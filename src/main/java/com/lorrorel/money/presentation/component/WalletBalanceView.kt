/*
 * Renders a wallet card whose amount is split at the locale decimal separator into a whole part, a
 * smaller faded fraction and a raised, smaller currency symbol, and which can hide that amount
 * behind an overlay. updateWalletBalance stores the Balance, builds the amount text, shows or
 * hides the on-hold row, picks the status and wallet icons and sets the action buttons from
 * isGMoney and lorrorelMoneyEnabled. It then ends by calling showWalletBalance or
 * hideWalletBalance. Those two, also reached through the eye icon, switch the amount, overlay, eye
 * image and on-hold text together, and showWalletBalance reads the balance that
 * updateWalletBalance last stored.
 */
package com.lorrorel.money.presentation.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.models.AccountStatus
import com.lorrorel.core.models.Balance
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.databinding.ViewWalletBalanceBinding
import java.text.DecimalFormatSymbols

class WalletBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last balance passed to updateWalletBalance; while it is null, showWalletBalance formats a
     * null overdraft total.
     */
    private var balance: Balance? = null
    private val currencyUtils = CurrencyUtils.getInstance()

    /**
     * Inflating with this as parent attaches the layout's views to this ConstraintLayout as soon
     * as the view is constructed.
     */
    val binding: ViewWalletBalanceBinding =
        ViewWalletBalanceBinding.inflate(LayoutInflater.from(context), this)

    var onWalletViewClickListener: OnWalletViewClickListener? = null

    init {
        val xmlArray = context.obtainStyledAttributes(attrs, R.styleable.WalletBalanceView, 0, 0)
        xmlArray.recycle()

        binding.root.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                "#0A67B1".toColorInt(), "#064B83".toColorInt()
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            // The 12dp corner radius is converted to pixels because GradientDrawable takes its
            // radius in pixels.
            cornerRadius = getDpToPx(12).toFloat()
        }

        // A tap anywhere on the card is forwarded only when a listener is set; with no listener it
        // does nothing.
        binding.root.setOnSingleClickListener {
            onWalletViewClickListener?.onClickBalance()

        }

        binding.ivQrCodeAction.setOnSingleClickListener {

        }

        binding.ivFirstAction.setOnSingleClickListener {
            onWalletViewClickListener?.onClickFirstAction()
        }
        binding.ivSecondAction.setOnSingleClickListener {
            onWalletViewClickListener?.onClickSecondAction()

        }
        binding.cvOverdraft.setOnSingleClickListener {

        }
        binding.ivEyeIcon.setOnSingleClickListener {

            // The eye icon is the user's way to switch between the hidden and shown states without
            // new data.
            toggleWalletVisibility()
        }
        binding.overlayBalance.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                "#70BCFA".toColorInt(), "#8FBADC".toColorInt()
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = getDpToPx(20).toFloat()
        }

        binding.ivEyeIcon.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            this.setColor(ColorStateList.valueOf("#2B6FA6".toColorInt()))
        }

        // The card starts hidden, so no amount appears until showWalletBalance runs or the eye
        // icon is tapped.
        hideWalletBalance()
    }

    private fun toggleWalletVisibility() {
        // The amount text's visibility is the only record of the hidden or shown state; there is
        // no separate flag.
        val isBalanceVisible = binding.tvWalletAmount.isVisible

        if (isBalanceVisible) hideWalletBalance()
        else showWalletBalance()

    }

    fun hideWalletBalance() {

        // Invisible rather than gone keeps the amount's space in the layout, and the 60dp minimum
        // width keeps that slot from shrinking while it is hidden.
        binding.tvWalletAmount.isInvisible = true
        binding.tvWalletAmount.minWidth = getDpToPx(60)
        binding.overlayBalance.isVisible = true
        binding.ivEyeIcon.setImageResource(R.drawable.gmoney_ic_eye_close)
        // In the hidden state the on-hold row shows the pending-payment string instead of an
        // amount.
        binding.tvOverdraft.text = context.getString(R.string.gmoney_text_payment_pending)

    }

    fun showWalletBalance() {

        binding.tvWalletAmount.isVisible = true
        binding.tvWalletAmount.minWidth = 0
        binding.overlayBalance.isVisible = false
        binding.ivEyeIcon.setImageResource(R.drawable.gmoney_ic_eye_open)
        // Rebuilds the same "label : amount" text as the overdraft branch of updateWalletBalance,
        // but from the stored balance.
        binding.tvOverdraft.text =
            SpannableStringBuilder(context.getString(R.string.gmoney_txt_balance_on_hold))
                .append(" : ").apply {
                    // startIndex marks where the amount begins, so the bold span covers only the
                    // amount and not the label.
                    val startIndex = length
                    append(
                        currencyUtils.getAmount(balance?.overdraftTotal)
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD), startIndex, length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }


    }

    fun updateWalletBalance(
        balance: Balance?, isGMoney: Boolean = false,
        lorrorelMoneyEnabled: Boolean = false,
        status: AccountStatus? = null,
        hasKycCompleted: Boolean = false, showBalance: Boolean = false
    ) {
        this.balance = balance

        // A null balance or a null overdraft total counts as 0, which hides the on-hold row.
        val overdraftTotal = balance?.overdraftTotal ?: 0.0
        val overdraft = overdraftTotal > 0.0

        val availableBalance = balance?.availableBalance ?: 0.0
        // A null symbol is treated as empty.
        val currencySymbol = currencyUtils.getCurrencySymbol() ?: ""
        // The symbol is stripped and the text trimmed, so only digits and separators remain; for a
        // formatted "1,234.56 X" with symbol "X" this gives "1,234.56".
        val amount =
            currencyUtils.getAmount(balance?.lorrorelMoneyBalance).replace(currencySymbol, "").trim()
        // Splits on the default locale's decimal separator: with "." the example becomes ["1,234",
        // "56"]. With no separator the list has one element, and only the first element is ever
        // shown unless there are exactly two.
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        val currency = amount.split(separator)


        binding.tvWalletAmount.text = SpannedString(SpannableStringBuilder().apply {
            append(
                currency.first()
            )
            if (currency.size == 2) {


                // Both start indices equal the length before the separator, so the separator and
                // the fraction get both the faded colour and the 70% size; "1,234" keeps its full
                // size.
                val subscriptStart = length

                val startIndexText2 = length

                append(separator)
                append(
                    currency.last()
                )


                setSpan(
                    ForegroundColorSpan(
                        "#CCFFFFFF".toColorInt()
                    ), startIndexText2, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    RelativeSizeSpan(0.7f), subscriptStart, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )


            }
            // Appending the currency
            append(" ")
            // The symbol follows a space and alone gets the superscript and 70% size spans.
            val start = length
            append(currencySymbol)

            // Applying superscript and smaller size
            listOf(
                SuperscriptSpan(),
                RelativeSizeSpan(0.7f)
            ).forEach {
                setSpan(it, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        })


        if (overdraft) {
            binding.cvOverdraft.isVisible = true
            // Each icon is tinted only if the drawable was found; a null drawable leaves that side
            // of the row without an icon.
            val leftIcon = ContextCompat.getDrawable(context, com.lorrorel.core.R.drawable.ic_info_yellow)?.apply {
                setTint("#FFD631".toColorInt())
            }
            val rightIcon = ContextCompat.getDrawable(context, com.lorrorel.core.R.drawable.ic_arrow_right)?.apply {
                setTint("#6DA5D3".toColorInt())
            }
            binding.tvOverdraft.setCompoundDrawablesWithIntrinsicBounds(
                leftIcon,
                null, rightIcon, null
            )
            // With showBalance the row shows the bold on-hold amount, otherwise the pending
            // string; the final show or hide call at the end sets this text again.
            binding.tvOverdraft.text = if (showBalance) SpannableStringBuilder(
                context.getString(R.string.gmoney_txt_balance_on_hold)
            )
                .append(" : ").apply {
                    val startIndex = length
                    append(
                        currencyUtils.getAmount(overdraftTotal)
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD), startIndex, length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                context.getString(R.string.gmoney_text_payment_pending)
            }
        } else binding.cvOverdraft.isGone = true
        // ACTIVE counts as verified only together with hasKycCompleted; ACTIVE without KYC, a null
        // status and any other status fall through to the pending icon.
        binding.ivStatus.setImageResource(
            when {
                status == AccountStatus.ACTIVE && hasKycCompleted -> R.drawable.ic_g_verified_account
                status == AccountStatus.SUSPENDED -> R.drawable.ic_red_flag_suspend_account
                else -> R.drawable.gmoney_ic_pending
            }
        )

        binding.ivIcon.setImageResource(
            if (lorrorelMoneyEnabled) R.drawable.ic_lorrorel_money_default
            else R.drawable.ic_wallet_white
        )
        // In GMoney mode the QR and status icons are shown and both action buttons are hidden.
        if (isGMoney) {
            binding.ivQrCodeAction.isVisible = true
            binding.ivStatus.isVisible = true
            binding.ivFirstAction.isVisible = false
            binding.ivSecondAction.isVisible = false

        } else {

            // A negative available balance disables the first action and dims it to half opacity;
            // a null balance counts as 0, so it stays enabled.
            val isSuspended = availableBalance < 0
            binding.ivQrCodeAction.isVisible = true
            binding.ivStatus.isVisible = true
            binding.ivFirstAction.isEnabled = !isSuspended
            binding.ivFirstAction.alpha = if (isSuspended) 0.5F else 1F
            if (lorrorelMoneyEnabled) {

                binding.ivSecondAction.setImageResource(R.drawable.gmoney_ic_topup)
                binding.ivFirstAction.setImageResource(R.drawable.gmoney_ic_withdrawal)
            } else {
                // Without Lorrorel Money these override the visible flags set just above.
                binding.ivQrCodeAction.isGone = true
                binding.ivStatus.isGone = true
                binding.ivFirstAction.isGone = true
                binding.ivSecondAction.setImageResource(R.drawable.gmoney_ic_topup_legacy)
            }
        }
        // Runs last, so showBalance finally decides the amount's visibility and the on-hold row
        // text.
        if (showBalance) showWalletBalance() else hideWalletBalance()
    }




}
