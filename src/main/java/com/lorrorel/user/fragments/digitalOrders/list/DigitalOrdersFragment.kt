/*
 * Shows a two-page order pager under a tab strip whose captions come from an activity-scoped view
 * model, not from the mediator. The mediator creates blank tabs and two LiveData observers fill
 * them in. A selection listener swaps bold and regular typefaces, and the first tab is bolded once
 * during setup.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.lorrorel.core.base.BaseFragment
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentOrdersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DigitalOrdersFragment : Hilt_DigitalOrdersFragment<FragmentOrdersBinding>(FragmentOrdersBinding::inflate) {

    /**
     * Activity-scoped, so other fragments of this activity that request this type share this
     * instance and the captions it fetches.
     */
    private val digitalOrdersViewModel by activityViewModels<DigitalOrdersViewModel>()

    override fun onStart() {
        super.onStart()
        // Hosts other than EcommerceHomeActivity keep their own toolbar title.
        if (requireActivity() is EcommerceHomeActivity) {
            (requireActivity() as EcommerceHomeActivity).setToolbarTitle(getString(R.string.ecommerce_tab_title_digital_order))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the pager content clear of the bottom system bar
        setUpEdgeToEdge(
            binding.vpOrderTabs, { v: View, insets: Insets ->
                val bottomInset = insets.bottom
                // Only the bottom padding follows the inset; the other three sides keep their
                // existing padding.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            }
        )



        // Only its size, 2, is used below to size the pager; the visible captions come from the
        // view model.
        val tabTitles = arrayListOf(getString(R.string.dp_tab_purchased_order), getString(R.string.dp_tab_redeemed_or_expired_orders))

        binding.vpOrderTabs.adapter = tabTitles.size.let { DigitalOrderTabsPager(it, childFragmentManager, viewLifecycleOwner.lifecycle) }
        // Tab titles are set by the view model observers below
        TabLayoutMediator(binding.tabOrders, binding.vpOrderTabs) { _, _ -> }.attach()

        // The listener is added after attach, so it never fires for the tab already selected at
        // that point; tab 0 is therefore bolded here by hand.
        val tabTransactions = binding.tabOrders.getTabAt(0)
        tabTransactions?.let { tab ->
            FontCache.get(com.lorrorel.core.R.font.bold, tab.view.context)?.let { boldTypeface ->
                setTabTypeface(tab, boldTypeface)
            }
        }

        // distinctUntilChanged skips repeated identical captions. The view model's initial value
        // is delivered once the view lifecycle starts, so a caption shows before any fetch
        // completes.
        digitalOrdersViewModel.orderTabFirst.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.tabOrders.getTabAt(0)?.text = it
        }

        digitalOrdersViewModel.orderTabSecond.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.tabOrders.getTabAt(1)?.text = it
        }

        binding.tabOrders.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                FontCache.get(com.lorrorel.core.R.font.bold, tab.view.context)?.let { boldTypeface ->
                    setTabTypeface(tab, boldTypeface)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                FontCache.get(com.lorrorel.core.R.font.regular, tab.view.context)?.let { regularTypeface ->
                    setTabTypeface(tab, regularTypeface)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })


    }

    /**
     * Only direct TextView children of the tab view are restyled; deeper descendants stay
     * unchanged, and a tab with no such child is left as it is.
     */
    private fun setTabTypeface(tab: TabLayout.Tab, typeface: Typeface) {
        val tabLayout = tab.view
        val tabChildCount = tabLayout.childCount
        for (i in 0 until tabChildCount) {
            val tabViewChild = tabLayout.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.typeface = typeface
            }
        }
    }


}
