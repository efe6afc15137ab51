/*
 * Click listener that dispatches on classId: 0 fetches an OrderTrackingActivity's tracking details
 * again without showing loading first, and any other value shows loading and then loads a
 * DvsTransactionListActivity's transaction page.
 */
package com.lorrorel.user

import android.view.View

class OrderTrackingActivityLambda15(
    private val activity: BaseAppCompatActivity,
    private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                val variable = activity as OrderTrackingActivity
                variable.orderTrackingViewModel.getOrderTrackDetails()
            }
            else -> {
                val variable = activity as com.lorrorel.user.dvs.transactionHistory.DvsTransactionListActivity
                variable.dvsTransactionListViewModel.showDataLoading()
                variable.dvsTransactionListViewModel.getDvsTransactionListPage()
            }
        }
    }
}
