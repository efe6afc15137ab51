/*
 * One click listener shared by several screens, where classId picks both the cast of target and
 * the action: 0 goes back, 1 dismisses an address dialog then starts address creation, 2 forwards
 * the click to a holder's root view, and any other value reloads Dvs products.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.address.component.DialogAddAddressDialog
import com.lorrorel.user.adapter.GenericFilterAdapter
import com.lorrorel.user.dvs.products.DvsProductPageActivity

class DeliveryLocationClickListener(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A target whose type does not match its classId throws ClassCastException.
        when(classId) {
            0 -> (target as DeliveryLocationActivity).let {
                it.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                (target as DialogAddAddressDialog).let {
                    it.dismiss()
                    it.onClickCreateAddress()
                }
            }
            2 -> {
                (target as GenericFilterAdapter.SingleViewHolder).let {
                    it.binding.root.performClick()
                }
            }
            else -> (target as DvsProductPageActivity).let {
                it.dvsContactsViewModel.showDataLoading()
                it.dvsContactsViewModel.getDvsProducts(it.metadata?.contactPhone)
            }
        }
    }
}
