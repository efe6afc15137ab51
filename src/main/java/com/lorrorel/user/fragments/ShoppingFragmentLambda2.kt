/*
 * Implements both listeners with one BaseFragment. A fragment result works only when f0 is a
 * TransactionDetailsFragment, while a refresh works only when f0 is a ShoppingFragment; any other
 * pairing throws ClassCastException.
 */
package com.lorrorel.user.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.user.utils.Utils

class ShoppingFragmentLambda2(private val f0: BaseFragment<*>) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        with(f0 as TransactionDetailsFragment) {
            transactionDetailsViewModel.getTransactionDetails()
        }
    }

    /**
     * Same as ShoppingFragment's refresh: resets paging and forces a load when online, and
     * otherwise does nothing.
     */
    override fun onRefresh() {
        with(f0 as ShoppingFragment) {
            if (Utils.isInternetConnected(requireContext())) {
                paginationListener?.resetPagination()
                ecommerceHomeViewModel.loadData(true)
            }
        }
    }
}
