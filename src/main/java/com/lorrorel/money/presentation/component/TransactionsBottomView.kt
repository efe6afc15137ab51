/*
 * A white, top-rounded panel that works as a bottom sheet listing payments and forwards row taps
 * and sheet movement to a MoneyHomeActions listener. bottomSheetBehavior is lateinit and is set
 * only in initBottomSheetCallBacks. That method must run before getPeekHeight,
 * collapseBottomSheetList or updatePeekHeight, or those throw
 * UninitializedPropertyAccessException. The adapter is built once in init, and its lambda reads
 * the listener on each tap, so setting or removing the listener later works without rebuilding the
 * list. updateTransactionList pushes new data into that same adapter.
 */
package com.lorrorel.money.presentation.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.databinding.LayoutTransactionsBottomViewBinding
import com.lorrorel.money.presentation.home.MoneyHomeActions
import com.lorrorel.money.presentation.home.TransactionAdapter

class TransactionsBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var moneyHomeActionsListener: MoneyHomeActions? = null

    val binding: LayoutTransactionsBottomViewBinding =
        LayoutTransactionsBottomViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    init {
        // White background with rounded top corners only
        binding.root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so the first four values round the top corners and the four zeros keep
            // the bottom square.
            cornerRadii = floatArrayOf(
                24.dpToPx.toFloat(),
                24.dpToPx.toFloat(),
                24.dpToPx.toFloat(),
                24.dpToPx.toFloat(),
                0f,
                0f,
                0f,
                0f,
            )
            setColor(ColorStateList.valueOf(Color.WHITE))
        }

        binding.rcvTransactions.adapter =
            TransactionAdapter { payment -> moneyHomeActionsListener?.onClickViewTransaction(payment) }
    }

    fun setMoneyHomeActionsListener(listener: MoneyHomeActions) {
        moneyHomeActionsListener = listener
    }

    fun removeMoneyHomeActionsListener() {
        moneyHomeActionsListener = null
    }

    fun getPeekHeight() = bottomSheetBehavior.peekHeight

    fun collapseBottomSheetList() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun updatePeekHeight(peekHeight: Int) {
        // The peek height can only grow: a request at or below the current value is ignored, so it
        // never drops below the 136dp set when the callbacks are set up.
        if (peekHeight > bottomSheetBehavior.peekHeight) {
            bottomSheetBehavior.peekHeight = peekHeight
        }
    }

    @SuppressLint("WrongViewCast")
    fun initBottomSheetCallBacks() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's parent is a
        // CoordinatorLayout and the view carries a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this)

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The shadow appears on any slide and is hidden again only on reaching the
                    // half-expanded state.
                    binding.viewShadow.apply { visibility = View.VISIBLE }
                    // Offsets below the half-expanded ratio are reported as 0f. For example, with
                    // a ratio of 0.5, an offset of 0.3 sends 0f and an offset of 0.8 sends 0.8.
                    if (slideOffset >= bottomSheetBehavior.halfExpandedRatio) {
                        moneyHomeActionsListener?.onBottomSheetSlide(slideOffset)
                    } else {
                        moneyHomeActionsListener?.onBottomSheetSlide(0f)
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Other states, such as collapsed, dragging, settling or hidden, are ignored,
                    // so the shadow keeps whatever the last slide set.
                    when (newState) {
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            binding.viewShadow.apply { visibility = View.GONE }
                            moneyHomeActionsListener?.onBottomSheetSlide(0f)
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            moneyHomeActionsListener?.onBottomSheetExpanded()
                        }
                    }
                }
            },
        )

        // This is the starting peek height, converted from dp to pixels; after this,
        // updatePeekHeight can only raise it.
        bottomSheetBehavior.peekHeight = 136.dpToPx
    }

    /**
     * If the adapter is not a TransactionAdapter, `as?` yields null and the update is skipped
     * without an error.
     */
    fun updateTransactionList(transactions: List<Payment>, showWalletBalance: Boolean) {
        (binding.rcvTransactions.adapter as? TransactionAdapter)?.updateList(
            transactions,
            showWalletBalance,
        )
    }
}
