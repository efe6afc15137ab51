/*
 * Shows one product section from its id: onCreate asks GowinProductsViewModel to fetch the
 * section, and onViewCreated wires the layout, then observes the section LiveData to fill the
 * header, banner, description and a two-column product grid. The fetch starts in onCreate rather
 * than onViewCreated, so it runs once per fragment instance. A view rebuilt after the fragment
 * returns from the back stack gets the last loaded section again from the LiveData. The fragment
 * is also the adapter's click listener, and of those callbacks only deep links do anything.
 */
package com.lorrorel.gowin.products

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.gowin.R
import com.lorrorel.gowin.databinding.FragmentGowinProductsBinding
import com.lorrorel.gowin.home.GowinHomeClickListener
import com.lorrorel.gowin.home.GowinProductsAdapter
import com.lorrorel.gowin.models.GowinTransactionItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GowinProductsFragment : Hilt_GowinProductsFragment<FragmentGowinProductsBinding>(FragmentGowinProductsBinding::inflate),
    GowinHomeClickListener {
    companion object {
        @JvmStatic
        fun newInstance() = GowinProductsFragment()
    }

    private val gowinProductsViewModel: GowinProductsViewModel by viewModels()

    @Inject
    lateinit var appImageLoader: AppImageLoader

    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "section_id" argument is passed on as null rather than rejected here.
        gowinProductsViewModel.getGowinSectionDetails(arguments?.getString("section_id"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar absorbs the top system inset and the main container the bottom one, so
        // content sits clear of the status and navigation bars.
        binding.toolbar.setUpEdgeToEdge { v, insets ->
            v.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }
        // Posting waits until the toolbar has been measured; before that, measuredHeight would be
        // 0 and the scroll view would slide under the toolbar.
        postSafe(binding.toolbar) {
            binding.nsView.setUpEdgeToEdge { v, insets ->
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // For example, a top inset of 24 px and a toolbar of 168 px give a top margin
                    // of 192 px.
                    topMargin = insets.top + binding.toolbar.measuredHeight
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.cvBack.setOnClickListener {
            findNavController().navigateUp()
        }
        val gowinProductsAdapter = GowinProductsAdapter(appImageLoader, true, this)
        binding.rcvGowinProducts.apply {
            adapter = gowinProductsAdapter
            addItemDecoration(GridSpacingItemDecoration(2, 16.dpToPx, false))
        }
        gowinProductsViewModel.gowinSection.observe(viewLifecycleOwner) { gowinSection ->
            if (gowinSection != null) {
                binding.tvSectionName.text = gowinSection.name

                // The banner is hidden when it is null or empty.
                binding.ivSectionBanner.isVisible = !gowinSection.banner.isNullOrEmpty()
                gowinSection.banner?.let {
                    appImageLoader.load(binding.ivSectionBanner, it, R.drawable.ic_lorrorel_g)
                }

                // A null description leaves the text view unchanged.
                gowinSection.description?.let {
                    binding.tvDeals.text = gowinSection.description
                }
                // Null products become an empty list, which clears the grid.
                gowinProductsAdapter.updateList(gowinSection.products.orEmpty().toMutableList())
            } else {
                // A null section shows the generic error snackbar instead of the content.
                binding.toolbar.showSnackBar(SnackMsg(getString(R.string.error_message_generic)))
            }
        }
    }

    override fun showTransactions() {
    }

    override fun showAdvantages() {
    }

    override fun onClickTransaction(gowinTransactionItem: GowinTransactionItem) {

    }

    /**
     * Deep links from product items go to the shared navigation handler.
     */
    override fun onHandleDeepLink(link: String?) {
        lorrorelNavigation.handleDeepLink(link)
    }
}
