/*
 * Shows an anchored pop-up offering four choices of who the transport is for: the user, a saved
 * contact, a device contact or someone else. The init block wires each option to its listener
 * method and dismisses the pop-up afterwards. It then sets the size, background, elevation and
 * focus, and callers place the pop-up with show.
 */
package com.lorrorel.courier.components

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.PopupChooseCourierUserTypeBinding

class ChooseTransportUserTypePopUpWindow(
    val context: Context,
    viewGroup: ViewGroup,
    onSelectTransportUserTypeListener: OnSelectTransportUserTypeListener
) : PopupWindow(context) {

    /**
     * Inflated without attaching to the parent; the root becomes the pop-up's content view further
     * down.
     */
    val view = PopupChooseCourierUserTypeBinding.inflate(
        LayoutInflater.from(context),
        viewGroup,
        false
    )

    init {
        view.tvMySelf.setOnClickListener {
            onSelectTransportUserTypeListener.onClickMySelf()
            dismiss()
        }
        view.tvContactSaved.setOnClickListener {
            onSelectTransportUserTypeListener.onClickContactSaved()
            dismiss()
        }
        view.tvContacts.setOnClickListener {
            onSelectTransportUserTypeListener.onClickContacts()
            dismiss()
        }
        view.tvSomeoneElse.setOnClickListener {
            onSelectTransportUserTypeListener.onClickSomeoneElse()
            dismiss()
        }

        animationStyle = android.R.style.Animation_Dialog
        // Leaves 32dp of the screen width uncovered, so the options span nearly the full width.
        view.root.setMinWidth(Utils.screenWidth - 32.dpToPx)

        contentView = view.root
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_popup_window))
        elevation = 5f
        isTouchable = true
        isFocusable = true
    }

    /**
     * Places the pop-up below the anchor with no horizontal shift, moved down by offset pixels.
     */
    fun show(anchor: View, offset: Int) {
        showAsDropDown(anchor, 0, offset, Gravity.BOTTOM)
    }
}
