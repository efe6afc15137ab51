/*
 * Extension helpers for views: a collapsible TextView with a clickable suffix, Glide image
 * loading, programmatic app bar expansion, order status colouring, snackbar styling and
 * RecyclerView snapping. setResizableText measures the text with StaticLayout, trims it to fit
 * maxLines with the suffix, and passes the result to addClickablePartTextResizable. The suffix's
 * click span calls setResizableText again with viewMore flipped, so the two functions toggle
 * between the collapsed and expanded states. The order status helpers build a colour resource name
 * from the status and fall back when no such resource resolves.
 */
package com.lorrorel.user.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.lorrorel.core.R
import com.lorrorel.core.extensions.config
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.models.CreateOrderResponse.Order
import kotlin.math.roundToInt

/**
 * Collapses fullText to maxLines with a "see more" suffix when viewMore is true, or shows it whole
 * with a "see less" suffix when false; text that already fits gets no suffix.
 */
fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null,
    @ColorRes seeMoreColor: Int
) {
    // Width is zero before the first layout pass, so measuring must wait; post re-runs the call
    // with the same arguments once the view is laid out.
    if (width <= 0) {
        post { setResizableText(fullText, maxLines, viewMore, applyExtraHighlights, seeMoreColor) }
        return
    }

    // Without LinkMovementMethod the ClickableSpan on the suffix would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    // CRLF is normalized so StaticLayout offsets and the later newline to <br/> replacement work
    // on one character per line break.
    var finalText = fullText.replace("\r\n", "\n")
    var displayableText = finalText

    // Measured at the content width, inside the padding, so line breaks match what the TextView
    // draws.
    var staticLayout = StaticLayout(
        finalText,
        paint,
        width - paddingLeft - paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        lineSpacingMultiplier,
        lineSpacingExtra,
        includeFontPadding
    )

    if (staticLayout.lineCount > maxLines && finalText.isNotEmpty()) {
        // Offset just past the last character on the last allowed line; with maxLines 3 this is
        // the end of line index 2.
        val lastCharShown = staticLayout.getLineEnd(maxLines - 1)

        val seeStr = resources.getString(
            if (viewMore) com.lorrorel.user.R.string.resizable_text_see_more
            else com.lorrorel.user.R.string.resizable_text_see_less
        )

        // approximate index, refined below
        var halfCharWidth = seeStr.length / 2
        // Initial guess backs off half the suffix length, e.g. lastCharShown 120 and a 10
        // character suffix give 115.
        var approximateIndexLastCharShown = lastCharShown - halfCharWidth
        // When the guess is not positive the whole text is shown with no clickable suffix.
        if (approximateIndexLastCharShown <= 0) {
            setText(
                addClickablePartTextResizable(
                    this,
                    fullText,
                    maxLines,
                    HtmlCompat.fromHtml(
                        finalText.replace("\n", "<br/>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ), null, viewMore, applyExtraHighlights, seeMoreColor
                )
            )
            return
        }

        // Expanded state: the full text is shown and the "see less" suffix is appended after it.
        if (!viewMore) {
            setText(
                addClickablePartTextResizable(
                    this,
                    fullText,
                    maxLines,
                    HtmlCompat.fromHtml(
                        finalText.replace(
                            "\n",
                            "<br/>"
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    seeStr,
                    viewMore, applyExtraHighlights, seeMoreColor
                )
            )
            return
        }

        // exact char computed
        val startIndex = staticLayout.getLineStart(maxLines - 1)
        val endIndex = staticLayout.getLineEnd(maxLines - 1)
        // Text of the last allowed line, used to detect a hard line break that would push the
        // suffix onto a new line.
        val lastLineStr = finalText.substring(startIndex, endIndex)
        if (lastLineStr.contains("\n")) {
            // replace line breaks on the last line with non-breaking spaces so the suffix stays on it
            val totalWidth = staticLayout.getLineWidth(0)
            val totalLetter = staticLayout.getLineEnd(0)
            val ellipsizedWidth = staticLayout.ellipsizedWidth
            val letterWidth = totalWidth / ellipsizedWidth
            val countWhiteSpace = if (letterWidth > 0f) (totalLetter / letterWidth).roundToInt() else 1
            var whiteSpaceStr = ""
            for (i in 1..countWhiteSpace) {
                whiteSpaceStr += '\u00A0'
            }
            // Splices the last line back with every newline in it replaced by the whole run of
            // non-breaking spaces.
            finalText = finalText.substring(
                0,
                startIndex
            ) + finalText
                .substring(startIndex, endIndex).replace(
                    "\n",
                    whiteSpaceStr
                ) + finalText.substring(endIndex)
            // Shifts the guess by the characters added when one newline is swapped for
            // whiteSpaceStr.
            approximateIndexLastCharShown += whiteSpaceStr.length - 1
        }
        var approximateLastCharShown = finalText.take(approximateIndexLastCharShown) + seeStr
        val sign: Int
        // If prefix plus suffix still ends within maxLines the search grows the prefix (sign 1),
        // otherwise it shrinks it (sign -1).
        if (StaticLayout(
                approximateLastCharShown,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            ).getLineEnd(maxLines - 1) >= approximateLastCharShown.length
        ) {
            sign = 1
            // Pre-decrement so the first loop step re-tests the same index.
            approximateIndexLastCharShown -= 1
        } else {
            sign = -1
        }

        // Steps one character at a time, re-measuring each candidate, until the fit changes:
        // growing stops at the first overflow, shrinking stops at the first fit.
        do {
            approximateIndexLastCharShown += sign
            approximateLastCharShown = finalText.take(approximateIndexLastCharShown) + seeStr
            staticLayout = StaticLayout(
                approximateLastCharShown,
                paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        } while (
            sign < 0 && staticLayout.getLineEnd(maxLines - 1) < approximateLastCharShown.length ||
            sign > 0 && staticLayout.getLineEnd(maxLines - 1) >= approximateLastCharShown.length
        )
        // Growing exits one past the last fitting index, so it steps back; e.g. fits at 110,
        // overflows at 111, loop ends at 111, result 110.
        if (sign > 0) approximateIndexLastCharShown -= 1
        // Only the prefix is kept here; the suffix is appended as a span by
        // addClickablePartTextResizable.
        displayableText = finalText.take(approximateIndexLastCharShown)
        // Newlines become <br/> because HTML parsing would otherwise collapse them into spaces.
        setText(
            addClickablePartTextResizable(
                this,
                fullText,
                maxLines,
                HtmlCompat.fromHtml(
                    displayableText.replace(
                        "\n",
                        "<br/>"
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                seeStr, viewMore, applyExtraHighlights, seeMoreColor
            )
        )
        return
    }
    // Text fits within maxLines, so it is shown whole without a suffix.
    setText(
        addClickablePartTextResizable(
            this,
            fullText,
            maxLines,
            HtmlCompat.fromHtml(
                displayableText.replace(
                    "\n",
                    "<br/>"
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            ),
            null, false, applyExtraHighlights, seeMoreColor
        )
    )
}

/**
 * Appends seeMoreStr, when given, as a clickable span over the end of the builder and applies the
 * optional highlight hook to the result.
 */
fun addClickablePartTextResizable(
    originalTextView: TextView,
    fullText: String,
    maxLines: Int,
    strSpanned: Spanned?,
    seeMoreStr: String?,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)?,
    @ColorRes seeMoreColor: Int
): Spannable {
    val ssb = SpannableStringBuilder(strSpanned)
    if (seeMoreStr != null) {
        ssb.append(seeMoreStr)
        // The span covers the seeMoreStr appended at the end of the builder.
        ssb.setSpan(object : NoUnderlineClickSpan(originalTextView.context, seeMoreColor) {
            // Re-runs the layout with the opposite state, collapsing expanded text or expanding
            // collapsed text.
            override fun onClick(widget: View) {
                originalTextView.setResizableText(
                    fullText,
                    maxLines,
                    !viewMore,
                    applyExtraHighlights,
                    seeMoreColor
                )
            }
        }, ssb.length - seeMoreStr.length, ssb.length, 0)
    }
    // The hook runs last, after the suffix span exists, and its returned Spannable replaces the
    // builder.
    return applyExtraHighlights?.invoke(ssb) ?: ssb
}

/**
 * With isOverrideSize the image is requested at the _46sdp size; otherwise dontTransform keeps the
 * decoded image without a default transformation.
 */
fun ImageView.loadUrl(url: Any?, @DrawableRes placeHolder: Int, isOverrideSize: Boolean = false) {

    if (isOverrideSize) {
        Glide.with(this)
            .load(url)
            .placeholder(placeHolder)
            .override(resources.getDimensionPixelSize(R.dimen._46sdp))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else
        Glide.with(this)
            .load(url)
            .dontTransform()
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)

}

fun AppBarLayout.setExpansionProgress(progress: Float) {
    // Progress 1 gives offset 0 (fully expanded) and 0 gives -totalScrollRange; e.g. range 200 and
    // progress 0.25 give -150.
    val verticalOffset = -((1 - progress) * totalScrollRange).toInt()
    (((this.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior) as? AppBarLayout.Behavior)?.run {
        setTopAndBottomOffset(verticalOffset)
        // requestLayout makes the new offset take effect on screen.
        this@setExpansionProgress.requestLayout()
    }
}

/**
 * The label is always set; the colour comes from a resource named after the status, e.g.
 * color_order_3.
 */
fun TextView.setOrderStatus(order: Order?) {
    try {
        text = Utils.getOrderStatus(context, order?.status?.toString())
        val status = resources.getIdentifier(
            "color_order_${order?.status}", "color", context.packageName
        )
        // An unknown status makes getIdentifier return 0, and getColor then throws, which sends
        // control to the catch branch.
        setTextColor(ContextCompat.getColor(context, status))
    } catch (e: Exception) {
        // Fallback sets the label again and leaves the text colour unchanged.
        text = Utils.getOrderStatus(context, order?.status?.toString())
    }
}

fun View.setOrderStatusBackground(order: Order?) {
    try {
        val status = resources.getIdentifier(
            "color_order_${order?.status}", "color", context.packageName
        )
        val backgroundGradient = PaintDrawable(ContextCompat.getColor(context, status))
        // Radius is in pixels, so the pill shape does not scale with screen density.
        backgroundGradient.setCornerRadius(46f)
        background = backgroundGradient
    } catch (e: Exception) {
        // Grey pill used when the status colour resource cannot be resolved.
        val backgroundGradient = PaintDrawable(Color.parseColor("#C7C7C7"))
        backgroundGradient.setCornerRadius(46f)
        background = backgroundGradient
    }
}

fun View.showCustomSnackBar(snackMsg: SnackMsg, anchorView: View? = null) {
    val snackbar = Snackbar.make(this, snackMsg.msg, snackMsg.length)
    // Restyles the Material snackbar's own text view: semi-bold font, 14sp, and an info icon on
    // the left.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
        typeface = FontCache.get(R.font.semi_bold, context)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER_VERTICAL
        setCompoundDrawablesWithIntrinsicBounds(com.lorrorel.user.R.drawable.ic_info_error, 0, 0, 0)
        compoundDrawablePadding = 16.dpToPx
    }
    // The anchor is used only while it is shown; otherwise the snackbar keeps its default
    // position.
    anchorView?.takeIf { it.isShown }?.let { snackbar.anchorView = it }
    // config runs after the styling and before show, so its settings apply to the snackbar as
    // displayed.
    snackbar.config(snackMsg)
    snackbar.show()
}

/**
 * Smoothly scrolls so the item aligns according to snapMode on both axes, by default its start
 * edge.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int = snapMode
        override fun getVerticalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // No-op when no layout manager is attached.
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * RoundedCorners, CenterCrop and CenterInside are applied alone; GranularRoundedCorners is
 * preceded by CenterCrop; any other transformation is followed by RoundedCorners(25).
 */
fun ImageView.loadUrl(url: Any?, @DrawableRes placeHolder: Int, transformations: Transformation<Bitmap>) {
    when (transformations) {
        is RoundedCorners, is CenterCrop, is CenterInside -> {
            Glide.with(this)
                .load(url)
                .transform(transformations)
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        is GranularRoundedCorners -> {
            Glide.with(this)
                .load(url)
                .transform(CenterCrop(), transformations)
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        else -> {
            Glide.with(this)
                .load(url)
                .transform(transformations, RoundedCorners(25))
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }
}
