/*
 * A ConstraintLayout that shows a "from" party, a "to" party and an amount block, filled through
 * setters, with taps on three edit icons sent to one listener. setFrom and setTo both go through
 * setViewData, each passing its own title, subtitle and icon views, so the two sides render the
 * same way. setTransactionDetails fills the amount block and hides the fee row when there is no
 * fee text. The listener is a nullable field, so any tap before setOnClickTransactionSummaryView
 * is called does nothing.
 */
package com.lorrorel.money.presentation.component

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lorrorel.core.components.LetterImageView
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.money.databinding.ViewTransactionSummaryBinding

class TransactionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewTransactionSummaryBinding =
        ViewTransactionSummaryBinding.inflate(
            LayoutInflater.from(
                context,
            ),
            this,
        )

    private var onClickTransactionSummaryView: OnClickTransactionSummaryView? = null

    /**
     * Each handler reads the listener field when the tap happens, so a listener set after init
     * still gets taps, and a null listener turns the tap into a no-op.
     */
    init {
        binding.ivEditFrom.setOnClickListener {
            onClickTransactionSummaryView?.onClickFrom()
        }
        binding.ivEditTo.setOnClickListener {
            onClickTransactionSummaryView?.onClickTo()
        }
        binding.ivEditAmount.setOnClickListener {
            onClickTransactionSummaryView?.onClickAmountEdit()
        }
    }

    fun setOnClickTransactionSummaryView(listener: OnClickTransactionSummaryView) {
        onClickTransactionSummaryView = listener
    }

    /**
     * Every argument has a default, so callers pass only what they have; an icon of 0 means no
     * drawable resource, and setViewData treats it as absent.
     */
    fun setFrom(title: String? = null, subTitle: String? = null, image: Uri? = null, @DrawableRes icon: Int = 0) {
        with(binding) {
            setViewData(title, subTitle, image, icon, tvTitleFrom, tvSubTitleFrom, ivIconFrom)
        }
    }

    fun setTo(title: String? = null, subTitle: String? = null, image: Uri? = null, @DrawableRes icon: Int = 0) {
        with(binding) {
            setViewData(title, subTitle, image, icon, tvTitleTo, tvSubTitleTo, ivIconTo)
        }
    }

    fun setTransactionDetails(
        totalAmount: String? = null,
        transactionDesc: CharSequence? = null,
        transactionFees: CharSequence? = null,
        image: Uri? = null,
        @DrawableRes defaultIcon: Int? = 0,
    ) {
        with(binding) {
            tvTotalAmount.text = totalAmount
            tvTransactionDesc.text = transactionDesc
            tvTransactionFees.text = transactionFees
            // Both null and an empty fee hide the row with GONE, so the layout closes the gap
            // instead of leaving a blank line.
            tvTransactionFees.visibility = if (transactionFees.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A null defaultIcon becomes resource id 0.
            ivIcon.loadUrl(image, defaultIcon ?: 0, CircleCrop())
        }
    }

    fun setEditMode(isEdit: Boolean) {
        // Only the from and to edit icons are toggled; the amount edit icon keeps whatever
        // visibility the layout gives it.
        binding.ivEditTo.visibility = if (isEdit) View.VISIBLE else View.GONE
        binding.ivEditFrom.visibility = if (isEdit) View.VISIBLE else View.GONE
    }

    fun setViewData(
        title: String?,
        subTitle: String?,
        image: Uri?,
        @DrawableRes icon: Int,
        tvTitle: TextView,
        tvSubTitle: TextView,
        ivIcon: LetterImageView,
    ) {
        tvTitle.text = title
        tvSubTitle.text = subTitle
        // The icon is loaded here first, then the when block sets it again by priority: a Uri
        // wins, then a drawable resource, then a letter drawable built from the title. For
        // example, image = null with a non-zero icon shows that resource, and image = null with
        // icon = 0 falls to the last branch. Both letter branches pass the same colour string.
        ivIcon.loadUrl(image, icon, CircleCrop())
        when {
            image != null -> {
                ivIcon.setImageOrLetterDrawable(image, title, "#C5EBCF")
            }

            icon != 0 -> {
                ivIcon.setImageDrawable(ResourcesCompat.getDrawable(context.resources, icon, null))
            }

            else -> {
                ivIcon.setImageOrLetterDrawable(null, title, "#C5EBCF")
            }
        }
    }
}
