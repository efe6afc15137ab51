/*
 * A CardView that shows one wallet account: its type label, name, formatted balance, background
 * colour and icon. Elevation, corner radius and padding come from the view's own styleable
 * attributes, read once in init. setContent binds an Account and can be called again to rebind.
 * Which labels show depends on accountType: only a primary account shows the type label, and an
 * add-account card hides the amount.
 */
package com.lorrorel.money.presentation.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.R
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R.styleable
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.AccountType
import com.lorrorel.money.databinding.WalletAccountCardViewBinding

class WalletAccountCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    val binding: WalletAccountCardViewBinding =
        WalletAccountCardViewBinding.inflate(
            LayoutInflater.from(
                context,
            ),
            this,
        )

    init {
        // Any attribute that is missing falls back to 0, which gives a flat card with square
        // corners and no padding. recycle must come after every read, because the TypedArray must
        // not be used once it is recycled.
        context
            .obtainStyledAttributes(attrs, styleable.WalletAccountCardView, 0, 0)
            .apply {
                cardElevation =
                    getDimension(
                        styleable.WalletAccountCardView_cardElevation,
                        0f,
                    )
                radius =
                    getDimension(
                        styleable.WalletAccountCardView_cardCornerRadius,
                        0f,
                    )
                // One padding value is applied to all four sides.
                val contentPadding =
                    getDimensionPixelSize(
                        styleable.WalletAccountCardView_contentPadding,
                        0,
                    )
                setContentPadding(
                    contentPadding,
                    contentPadding,
                    contentPadding,
                    contentPadding,
                )
                recycle()
            }
    }

    fun setContent(walletAccount: Account) {
        with(binding) {
            // INVISIBLE rather than GONE keeps the label's space, so the account name stays in the
            // same place on every card.
            tvAccountType.visibility =
                if (walletAccount.accountType == AccountType.PRIMARY_ACCOUNT) View.VISIBLE else View.INVISIBLE
            tvAccountName.text = walletAccount.name
            tvWalletAmount.visibility =
                if (walletAccount.accountType == AccountType.ADD_ACCOUNT) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The amount text is set even when the view is GONE for an add-account card.
            tvWalletAmount.text = CurrencyUtils.getInstance().getAmount(walletAccount.balance)
            // A null colour falls back to a fixed hex string, and Color.parseColor throws
            // IllegalArgumentException if the account's colour string is malformed.
            setCardBackgroundColor(
                ColorStateList.valueOf(Color.parseColor(walletAccount.color ?: "#FFC0D9")),
            )
            // This R is imported from the core module, so the default icon comes from core's
            // resources, not money's.
            ivIcon.loadUrl(
                walletAccount.icon,
                R.drawable.ic_lorrorel_default,
                CircleCrop(),
            )
        }
    }
}
