/*
 * Shows the products available for a contact as a vertical list with a matching tab strip, and
 * hands the chosen product on to checkout. The request runs through DvsProductsViewModel with the
 * contact phone from the incoming "metadata" extra. On success, page bodies are flattened into one
 * row list that feeds both the adapter and the tabs. Tapping a tab scrolls the list to that title,
 * and a user drag selects the tab for the row at the top; isUserScrolling keeps these two paths
 * from driving each other. Picking a product marks it selected, enables the confirm button and
 * stores it in the view model, which the confirm click reads.
 */
package com.lorrorel.user.dvs.products

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.Status
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ActivityDvsProductsPageBinding
import com.lorrorel.user.dvs.checkoutPage.DvsCheckoutActivity
import com.lorrorel.user.dvs.homepage.Metadata

class DvsProductPageActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityDvsProductsPageBinding

    /**
     * Set to true when a drag starts and back to false at idle; the tab listener and the scroll
     * listener each check it to decide whether to act.
     */
    var isUserScrolling = false

    private var metadata: Metadata? = null
    /**
     * Holds the same contents as the flattened rail and is used only to build one tab per row,
     * labelled with that row's title.
     */
    private val dataItems: ArrayList<Content> = ArrayList()

    val dvsContactsViewModel: DvsProductsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityDvsProductsPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setUpEdgeToEdge { v, insets ->
            v.updatePadding(top = insets.top)
            binding.clMain.updatePadding(bottom = insets.bottom)
        }

        // Deferred with post, so the corner radius is set after the current setup work finishes
        // rather than during inflation.
        binding.toolbar.post { binding.llBtnValid.getMaterialButton().cornerRadius = 12 }

        binding.clMain.setUpSnackBar(this, dvsContactsViewModel.snackbarMessage)
        binding.toolbar.title = getString(R.string.dvs_select_product_title)
        binding.layoutError.hide()
        binding.emptyLayout.hide()

        // May be null if the extra is absent; the contact phone then reaches getDvsProducts as
        // null.
        metadata = IntentCompat.getParcelableExtra(intent, "metadata", Metadata::class.java)

        // Only SUCCESS and ERROR are handled, so any other status leaves the shimmer showing.
        dvsContactsViewModel.dvsProductsPageResponse.observe(this) {
            if (it.status == Status.SUCCESS) it.data?.let { response ->
                hideShimmer()
                if (response.response?.pageBody != null) {
                    binding.layoutError.hide()
                    binding.emptyLayout.hide()
                    // For example, one page body whose tabContent holds two tabs with 3 and 2
                    // contents yields a 5-item rail, giving 5 rows and 5 tabs.
                    val rail = response.response.pageBody
                        .flatMap { body -> body.tabContent.orEmpty() }
                        .flatMap { tab -> tab.content.orEmpty() }
                    dataItems.clear()
                    dataItems.addAll(rail)
                    binding.rcvProducts.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    // A new adapter is built on each success, and the selection callback works on
                    // that same rail list, so the isSelected flags it changes are the ones the
                    // adapter shows.
                    binding.rcvProducts.adapter =
                        DvsProductsListAdapter(this@DvsProductPageActivity, rail) { selectedData ->
                            // Désélectionner le produit précédemment choisi
                            rail.forEachIndexed { index, content ->
                                content.data?.firstOrNull { data -> data.isSelected }?.let { previous ->
                                    previous.isSelected = false
                                    // Only the first selected data item in each row is cleared,
                                    // and each row that had one is redrawn.
                                    binding.rcvProducts.adapter?.notifyItemChanged(index)
                                }
                            }
                            // Sélectionner le produit choisi
                            rail.forEachIndexed { index, content ->
                                if (content.data?.contains(selectedData) == true) {
                                    selectedData.isSelected = true
                                    binding.rcvProducts.adapter?.notifyItemChanged(index)
                                }
                            }
                            // The button is enabled only after a product is picked, and the pick
                            // is kept in the view model for the confirm click.
                            binding.llBtnValid.enableButton()
                            dvsContactsViewModel.setSelectedProduct(selectedData)
                        }
                    // Existing tabs are removed first so that a retry or a repeated response does
                    // not append a second set.
                    binding.tabDvsProducts.removeAllTabs()
                    dataItems.forEach { item ->
                        binding.tabDvsProducts.addTab(
                            binding.tabDvsProducts.newTab().setText(item.title)
                        )
                    }

                } else {
                    dvsContactsViewModel.showErrorMsg(response.message.toString())
                    binding.emptyLayout.show()
                }
            }

            if (it.status == Status.ERROR) it.message.let { message ->
                binding.layoutError.show()
                dvsContactsViewModel.showErrorMsg(message.toString())
                hideShimmer()
            }

        }

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // A retry repeats the first request with the same contact phone.
        binding.layoutError.onClickRetryButton { dvsContactsViewModel.getDvsProducts(metadata?.contactPhone) }
        binding.llBtnValid.onClickButton {
            // Returns the incoming metadata along with the chosen product, under the "metadata"
            // and "content" keys, and opens the checkout with them (the keys it reads).
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("metadata", metadata)
            bundle.putParcelable("content", dvsContactsViewModel.getSelectedProduct())
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            // The bundle is both set as this activity's result and passed to checkout; finish then
            // removes this page from the back stack.
            startActivity(Intent(this, DvsCheckoutActivity::class.java).putExtras(bundle))
            finish()
        }

        // Called after the observer is registered, so the response is delivered to it.
        dvsContactsViewModel.getDvsProducts(metadata?.contactPhone)

        binding.tabDvsProducts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Appliquer la nouvelle police à l'onglet actif
                FontCache.get(com.lorrorel.core.R.font.bold, tab.view.context)?.let { boldTypeface ->
                    setTabTypeface(tab, boldTypeface)
                }

                // Skipped while the user drags, so a tab selected by the scroll listener does not
                // scroll the list again. A null or negative position also skips the scroll; offset
                // 0 puts the row at the top.
                if (!isUserScrolling) {
                    val adapter = binding.rcvProducts.adapter as DvsProductsListAdapter?
                    val position = adapter?.getTitlePosition(tab.text?.toString())
                    if (position != null && position >= 0) {
                        (binding.rcvProducts.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            position,
                            0
                        )
                    }
                }

            }

            override fun onTabReselected(tab: Tab) {}
            override fun onTabUnselected(tab: Tab) {
                FontCache.get(com.lorrorel.core.R.font.regular, tab.view.context)?.let { regularTypeface ->
                    setTabTypeface(tab, regularTypeface)
                }
            }
        })


        binding.rcvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (isUserScrolling) {

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // If no row is fully visible, for example a row taller than the list, the
                    // first partly visible row is used.
                    var firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    }

                    val adapter = binding.rcvProducts.adapter as DvsProductsListAdapter?
                    val title = adapter?.getTitleByPosition(firstVisibleItemPosition)

                    val tabCount = binding.tabDvsProducts.tabCount
                    for (i in 0..<tabCount) {
                        val tab = binding.tabDvsProducts.getTabAt(i)

                        // Tabs are matched by text against the row title; a null title matches
                        // none. Selecting one runs onTabSelected, which only changes fonts here
                        // because the flag is true.
                        if (tab?.text?.equals(title) == true) {
                            tab.select()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING is not handled, so after a drag the flag stays true through the fling
                // until the list is idle.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserScrolling = true
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isUserScrolling = false
                    }
                }

            }

        })

    }

    /**
     * Called on both success and error so that the placeholder never stays over the result.
     */
    private fun hideShimmer() {
        binding.flShimmer.visibility = View.GONE
    }

    /**
     * Only TextViews that are direct children of the tab view get the typeface; nested views are
     * not reached.
     */
    private fun setTabTypeface(tab: Tab, typeface: Typeface) {
        for (i in 0 until tab.view.childCount) {
            val childView = tab.view.getChildAt(i)
            if (childView is TextView) {
                childView.typeface = typeface
            }
        }
    }



}
