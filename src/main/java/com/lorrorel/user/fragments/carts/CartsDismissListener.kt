/*
 * A dismiss listener that makes the carts list rebind every row whenever the dialog closes,
 * whether confirmed or cancelled.
 */
package com.lorrorel.user.fragments.carts

import android.content.DialogInterface

class CartsDismissListener(private val fragment: CartsFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.binding.rcvCarts.adapter?.notifyDataSetChanged()
    }
}
