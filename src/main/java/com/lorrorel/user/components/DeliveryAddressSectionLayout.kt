/*
 * Shows a delivery address, a notes field with a live character counter, a change-address button
 * and a delivery-zone error label. The host sets a listener to receive change-address clicks and
 * passes the address string to setAddress. It also shows or hides the zone error, which
 * isDeliveryError reads back. The notes counter and the font switch run only while the view is
 * attached: onAttachedToWindow subscribes to text changes, and onDetachedFromWindow clears that
 * subscription.
 */
package com.lorrorel.user.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.databinding.DeliveryAddressSectionViewBinding
import com.jakewharton.rxbinding4.widget.textChanges

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DeliveryAddressSectionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    var deliveryAddressSectionListener: DeliveryAddressSectionListener? = null

    /**
     * Lazy so it exists before the first attach. Each detach calls clear() rather than dispose(),
     * which leaves the container usable for the next attach.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout, so no
     * extra root view sits between them.
     */
    val binding: DeliveryAddressSectionViewBinding =
        DeliveryAddressSectionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null text gives an empty string; otherwise surrounding whitespace is removed, so "  hi "
     * returns "hi".
     */
    val deliveryNotes: String
        get() = binding.etNote.text?.trim()?.toString() ?: ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.apply {
            compositeDisposable.add(
                etNote.textChanges().map {
                    // Whitespace-only text maps to "" and the regular font, so the counter shows
                    // 0. Any other text keeps its untrimmed form and switches to bold, so "  ab"
                    // counts as 4.
                    return@map if (it.isNullOrEmpty() || TextUtils.isEmpty(it.trim())) {
                        etNote.typeface = FontCache.get(com.lorrorel.core.R.font.regular, context)
                        ""
                    } else {
                        etNote.typeface = FontCache.get(com.lorrorel.core.R.font.bold, context)
                        it.toString()
                    }

                }.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Shows the mapped length against a fixed 500, for example "0/500" while
                        // the note is blank.
                        tvCount.text = "${it.length}/500"
                    }, {
                    })
            )
        }
    }

    init {
        binding.apply {
            // Uses a safe call, so a tap before any listener is set does nothing.
            btnChangeAddress.setOnClickListener {
                deliveryAddressSectionListener?.onClickChangeAddress()
            }
        }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing stops the notes counter; it is subscribed again on the next attach.
        compositeDisposable.clear()
    }


    fun setAddress(deliveryAddress: String) {
        // Splits only at the first comma. "12 Main St, Springfield, IL" gives "12 Main St" on the
        // main line and "Springfield, IL" on the sub line; with no comma, both lines show the
        // whole string.
        val address = deliveryAddress.split(",", limit = 2)
        binding.tvDeliveryAddress.text = address[0]
        binding.tvDeliveryAddressSub.text = (if (address.size > 1) address[1] else address[0]).trim()
    }


    /**
     * Does the same as assigning deliveryAddressSectionListener directly.
     */
    fun setDeliveryAddressSectionInterface(deliveryAddressSectionListener: DeliveryAddressSectionListener) {
        this.deliveryAddressSectionListener = deliveryAddressSectionListener
    }


    fun showDeliveryZoneError() {
        binding.tvDeliveryAddressError.visibility = View.VISIBLE
    }

    fun hideDeliveryZoneError() {
        binding.tvDeliveryAddressError.visibility = View.GONE
    }

    /** Shows or hides the rewards wheel button beside the address. */
    fun setVisibilityWheeBtn(isVisible: Boolean) {
        binding.btnWheel.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * True only after showDeliveryZoneError, until hideDeliveryZoneError sets the label to GONE.
     */
    val isDeliveryError: Boolean
        get() = binding.tvDeliveryAddressError.visibility == VISIBLE

}
