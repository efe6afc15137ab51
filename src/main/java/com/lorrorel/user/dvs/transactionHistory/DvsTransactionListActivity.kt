/*
 * Shows the grouped digital-services transactions. onCreate gives the adapter a shared items list,
 * observes the view model's page response and then requests the page. On success the page body is
 * flattened into one list: each group adds a title row, then its data rows, and the adapter
 * redraws everything.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorrorel.core.models.Status
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ActivityDvsTransactionListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The digital-services transactions: each group of the list page shows its title row, then its
 * transactions.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class DvsTransactionListActivity : Hilt_DvsTransactionListActivity() {

    lateinit var binding: ActivityDvsTransactionListBinding
    val dvsPaymentHistoryViewModel: DvsPaymentHistoryViewModel by viewModels()
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private val items = ArrayList<Data>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDvsTransactionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rcvTransactions.adapter = DvsPaymentHistoryAdapter(this, items)

        dvsPaymentHistoryViewModel.dvsPaymentHistoryResponse.observe(this) { resource ->
            binding.progressBar.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            if (resource.status == Status.SUCCESS) {
                binding.toolbar.title = resource.data?.pageTitle
                items.clear()
                resource.data?.pageBody
                    ?.filter { it.type == DvsTransactionListViewType.GROUPED_TRANSACTION_VERTICAL_LIST }
                    ?.flatMap { it.content.orEmpty() }
                    ?.forEach { group ->
                        items.add(Data(title = group.title ?: group.key, dataType = GroupTitleType.GROUP_TITLE))
                        items.addAll(group.data.orEmpty())
                    }
                // Without this the adapter keeps showing the rows it drew before the list was
                // refilled.
                binding.rcvTransactions.adapter?.notifyDataSetChanged()
            }
        }
        // The request is made only after the observer is registered.
        dvsPaymentHistoryViewModel.getDvsTransactionListPage()
    }
}
