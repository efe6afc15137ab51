/*
 * Routes a click to one of three screens by classId: 0 reloads products, 1 shows an info sheet in
 * the transport address picker, and any other id refreshes redeemed digital orders. Each branch
 * casts the target, so the id and the target type must match when the listener is built.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.core.components.DialogBottomSheetInfo
import com.lorrorel.transport.selectAddress.TransportMultipleAddressesFragment
import com.lorrorel.user.fragments.digitalOrders.list.RedeemedDigitalOrdersFragment

class ProductsListActivityLambda11(
    val target: Any,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> (target as ProductsListActivity).onClick(v)
            1 -> (target as TransportMultipleAddressesFragment).showInfoDialog()
            else -> (target as RedeemedDigitalOrdersFragment).refreshRedeemedOrders()
        }
    }
}

// Reloads the product list.
private fun ProductsListActivity.onClick(v: View) {
    productListViewModel.getProductList()
}

private fun TransportMultipleAddressesFragment.showInfoDialog() {
    val dialogTitle = title
    // An empty title skips the sheet, so the click then does nothing; the subtitle comes straight
    // from the view model.
    if (dialogTitle.isNotEmpty()) {
        val dialog = DialogBottomSheetInfo.newInstance(
            title = dialogTitle,
            subTitle = transportAddressSelectionViewModel.subTitle,
            isCancelable = true,
            showCloseButton = true
        )
        dialog.show(childFragmentManager, "pop_up_dialog")
    }
}

// Restarts paging and loads the first page of redeemed orders.
private fun RedeemedDigitalOrdersFragment.refreshRedeemedOrders() {
    // Paging state is reset before page 0 is requested so earlier scroll progress does not carry
    // over; with a null listener only the request is made.
    paginationListener?.resetPagination()
    digitalOrdersViewModel.getRedeemDigitalOrders(0)
}
