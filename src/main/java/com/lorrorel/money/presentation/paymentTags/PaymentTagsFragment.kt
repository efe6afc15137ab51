/*
 * Shows a searchable list of payment tags from PaymentTagsViewModel and lets the user create new
 * tags. The tags are requested in onCreate, and from onViewCreated every emission of paymentTags
 * is pushed into a PaymentTagsAdapter. A load is requested again after the create dialog completes
 * or a cratedPaymentTag event arrives. Search filters the view model's last loaded list in place
 * and changes only what the adapter shows.
 */
package com.lorrorel.money.presentation.paymentTags

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentPaymentTagsBinding
import com.lorrorel.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PaymentTagsFragment : Hilt_PaymentTagsFragment<FragmentPaymentTagsBinding>(FragmentPaymentTagsBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance() = PaymentTagsFragment()
    }

    private val paymentTagsViewModel: PaymentTagsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requesting tags here rather than in onViewCreated means a view recreated for the same
        // fragment instance does not trigger this initial request.
        paymentTagsViewModel.getPaymentTags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEdgeToEdge(binding.root) { top, bottom -> }
        // The adapter is handed the view model's loader so it can request a fresh list itself.
        val paymentTagsAdapter = PaymentTagsAdapter(reloadPaymentTags = paymentTagsViewModel::getPaymentTags)

        binding.rcvTags.adapter = paymentTagsAdapter
        // Each emission shows the full list, whatever text is currently in the search box.
        paymentTagsViewModel.paymentTags.observe(viewLifecycleOwner) { itemsList ->
            paymentTagsAdapter.updateList(itemsList)
        }

        binding.fabAdd.setOnClickListener {
            showCreateTagDialog()
        }

        binding.rcvTags.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hide the FAB once scrolled down to the end of the list, otherwise show it.
                if (dy > 0 && !recyclerView.canScrollVertically(1))  binding.fabAdd.hide() else binding.fabAdd.show()
            }
        })

        binding.btnCreateTag.setOnClickListener { showCreateTagDialog() }

        // After a tag is created, the list jumps to the top and is reloaded.
        paymentTagsViewModel.cratedPaymentTag.observe(viewLifecycleOwner, EventObserver{ newPaymentTag ->
            binding.rcvTags.scrollToPosition(0)
            paymentTagsViewModel.getPaymentTags()
        })

        binding.searchView.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null text counts as an empty query, which restores the full list.
                val query = s?.toString() ?: ""
                // With nothing loaded yet, any query finds no match and shows the no-result view.
                val currentList = paymentTagsViewModel.paymentTags.value ?: emptyList()

                if (query.isEmpty()) {
                    binding.rcvTags.visibility = View.VISIBLE
                    binding.emptySearchView.visibility = View.GONE
                    paymentTagsAdapter.updateList(currentList)
                } else {
                    // The match is a case-insensitive substring: for the query "fu", "Fuel" is
                    // kept and "Food" is dropped.
                    val filteredList = currentList.filter { item ->
                        item.contains(query, ignoreCase = true)
                    }

                    if (filteredList.isEmpty()) {
                        // tvEmpty is hidden so only the search-specific empty view shows.
                        binding.tvEmpty.visibility = View.GONE
                        binding.rcvTags.visibility = View.GONE
                        binding.emptySearchView.visibility = View.VISIBLE
                        binding.tvEmptyTitle.text = getString(R.string.gmoney_text_no_result_found_for_tag, query)
                    } else {
                        binding.rcvTags.visibility = View.VISIBLE
                        binding.emptySearchView.visibility = View.GONE
                        paymentTagsAdapter.updateList(filteredList)
                    }
                }
            }
        })

    }

    fun showCreateTagDialog() {
        // The completion callback ignores both its arguments and only reloads; onUpdate does
        // nothing.
        CreatePaymentTagsDialog.newInstance(onComplete = { _, _ -> paymentTagsViewModel.getPaymentTags() }, onUpdate = { })
            .show(childFragmentManager, "CreatePaymentTagsDialog")
    }
}
