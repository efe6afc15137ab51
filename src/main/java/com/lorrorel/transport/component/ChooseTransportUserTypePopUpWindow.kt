/*
 * A drop-down menu for choosing who a transport is for. The init block hides the option matching
 * the current TransportUserType and sets up the popup's content and background. Each remaining
 * option dismisses the popup before calling the matching listener method. show measures the
 * content and places it to the side of the anchor.
 */
package com.lorrorel.transport.component

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.transport.R
import com.lorrorel.transport.databinding.PopupChooseTransportUserTypeBinding
import com.lorrorel.transport.models.TransportUserType

class ChooseTransportUserTypePopUpWindow(
    val context: Context,
    viewGroup: ViewGroup,
    transportUserType: TransportUserType,
    onSelectTransportUserTypeListener: OnSelectTransportUserTypeListener
) : PopupWindow(context) {

    val view = PopupChooseTransportUserTypeBinding.inflate(
        LayoutInflater.from(context), viewGroup, false
    )

    init {
        // MY_SELF and CONTACT_BOOK each hide their own row plus the shared divider, while
        // SOMEONE_ELSE hides its whole group.
        when (transportUserType) {
            TransportUserType.MY_SELF -> {
                view.tvMySelf.visibility = View.GONE
                view.dividerContactSaved.visibility = View.GONE
            }

            TransportUserType.CONTACT_BOOK -> {
                view.tvContactSaved.visibility = View.GONE
                view.dividerContactSaved.visibility = View.GONE
            }

            TransportUserType.SOMEONE_ELSE -> {
                view.gvSomeoneElse.visibility = View.GONE
            }
        }
        // Dismissing before the callback closes the menu even if the listener opens another
        // screen.
        view.tvMySelf.setOnClickListener {
            dismiss()
            onSelectTransportUserTypeListener.onClickMySelf()
        }

        view.tvContactSaved.setOnClickListener {
            dismiss()
            onSelectTransportUserTypeListener.onClickContactSaved()
        }
        view.tvContacts.setOnClickListener {
            dismiss()
            onSelectTransportUserTypeListener.onClickContacts()
        }
        view.tvSomeoneElse.setOnClickListener {
            dismiss()
            onSelectTransportUserTypeListener.onClickSomeoneElse()
        }
        setAnimationStyle(android.R.style.Animation_Dialog)
        contentView = view.root
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_popup_window))
        elevation = 5.0f
        isTouchable = true
        // A focusable popup takes focus from the window beneath it while it is shown.
        isFocusable = true
    }

    fun show(anchor: View) {
        // Passing 0 for both specs means UNSPECIFIED, which yields the content's natural width
        // before the window is placed.
        view.root.measure(0, 0)
        val measuredWidth: Int = view.root.measuredWidth

        // The x offset is the popup width plus 8dp, negated. With a 200 px width at density 2 this
        // is -216 px, with 14 px downward, which starts the popup 216 px left of the anchor's
        // start edge.
        showAsDropDown(
            anchor,
            -(measuredWidth.plus(8.dpToPx)),
            7.dpToPx,
            Gravity.BOTTOM
        )
    }
}
