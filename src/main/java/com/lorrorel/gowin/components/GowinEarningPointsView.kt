/*
 * Shows a card with the Gowin points and XP earned, as a CardView whose dependencies Hilt injects.
 * At construction it injects, inflates its layout into itself and maps XML attributes onto the
 * card: background colour, message text, corner radius, compat padding and content padding.
 * Callers then fill in the figures with setGowinDetails and hook up the button with
 * onClickSeeGowin.
 */
package com.lorrorel.gowin.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.graphics.toColorInt
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.ViewGowinEarningPointsBinding
import com.lorrorel.gowin.models.GowinEarnings
import androidx.cardview.widget.CardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(CardView::class)
class GowinEarningPointsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        Hilt_GowinEarningPointsView(
                context,
                attrs,
                defStyleAttr,
        ) {

    @Inject
    lateinit var appImageLoader: AppImageLoader

    init {
        // Skipped in the layout editor, where no Hilt component exists. Kotlin runs initializers
        // in declaration order, so injection happens before the inflation below.
        if (!isInEditMode)
            inject()
    }

    val binding = ViewGowinEarningPointsBinding
        .inflate(LayoutInflater.from(context), this)

    val currencyUtils = CurrencyUtils.getInstance()

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.GowinEarningPointsView, 0, 0
        ).apply {
            // Background colour
            if (hasValue(R.styleable.GowinEarningPointsView_cardBackgroundColor)) {
                // Applied only when the attribute is set in XML; otherwise the card keeps its
                // default background.
                setCardBackgroundColor(getColorStateList(R.styleable.GowinEarningPointsView_cardBackgroundColor))
            }

            // Background color
            GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                            "#D8FFE3".toColorInt(),
                            "#EEFFF3".toColorInt(),
                    )
            ).apply {
                shape = GradientDrawable.RECTANGLE
            }

            // Message
            binding.tvMessage.text = getText(R.styleable.GowinEarningPointsView_android_text)

            // Corner radius of the card
            radius = getDimension(R.styleable.GowinEarningPointsView_cardCornerRadius, 0f)

            // Should the card add compat padding?
            useCompatPadding = getBoolean(
                    R.styleable.GowinEarningPointsView_cardUseCompatPadding, false
            )

            // ContentPadding
            val paddingTop = getDimensionPixelSize(R.styleable.GowinEarningPointsView_contentPaddingTop, 0)
            // Each padding side defaults to 0 px when its attribute is missing, and left and right
            // are read inline in the call below.
            val paddingBottom = getDimensionPixelSize(R.styleable.GowinEarningPointsView_contentPaddingBottom, 0)
            setContentPadding(
                    getDimensionPixelSize(R.styleable.GowinEarningPointsView_contentPaddingLeft, 0),
                    paddingTop,
                    getDimensionPixelSize(R.styleable.GowinEarningPointsView_contentPaddingRight, 0),
                    paddingBottom
            )

            // Releases the TypedArray after the last attribute read; it must stay after every get
            // call.
            recycle()
        }
    }

    fun onClickSeeGowin(onClickListener: OnClickListener) {
        // Only the inner button receives the listener, not the whole card.
        binding.btnGowin.setOnClickListener(onClickListener)
    }

    fun setGowinDetails(gowinEarnings: GowinEarnings?) {
        // A null gowinEarnings passes null straight to the formatters, and the points line always
        // carries a "+ " prefix.
        binding.tvGowinPoints.text = "+ ${currencyUtils.getGowinAmount(gowinEarnings?.earnedPoints)}"

        // The XP figure is formatted separately with getGowinXpAmount and placed into the
        // gowin_text_and_xps template.
        binding.tvGowinXps.text = context.getString(
                R.string.gowin_text_and_xps, currencyUtils.getGowinXpAmount(gowinEarnings?.earnedXp)
        )
    }
}
