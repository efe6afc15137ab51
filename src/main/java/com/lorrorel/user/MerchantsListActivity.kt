/*
 * Loads merchants a page at a time into one list and opens a merchant's page on tap. onCreate sets
 * up the adapter over the shared merchants list, starts observing merchantListResponse, then asks
 * for page 1. getMerchantList records the page before sending either a section request or a
 * filtered request built from the intent's extras. The observer reads that recorded page to decide
 * whether to replace or append, so the page must be set before each request goes out.
 * Pull-to-refresh starts again from page 1.
 */
package com.lorrorel.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.adapter.MerchantListAdapter
import com.lorrorel.user.databinding.ActivityMerchantsListBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.viewmodel.MerchantListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A list of merchants: a curation section's ("sectionid"), or those of a category, a search text or
 * a set of merchant ids near the delivery address. A tapped merchant opens its page.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class MerchantsListActivity : Hilt_MerchantsListActivity() {

    companion object {
        const val CATEGORY_ID_KEY = "category_id"
        const val SHOW_SKIP_BUTTON_KEY = "show_skip_button"
    }

    @Inject
    lateinit var appImageLoader: AppImageLoader

    lateinit var binding: ActivityMerchantsListBinding
    val merchantListViewModel: MerchantListViewModel by viewModels()
    private val merchants = ArrayList<Merchant>()
    /**
     * The page of the latest request; the response observer treats page 1 as a new list.
     */
    private var page = 1

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvDeliveryAddress.text = merchantListViewModel.deliveryLocation?.address
        val openMerchant: (Merchant) -> Unit = { lorrorelNavigation.goToMerchantDetailsActivity(it.id) }
        // Both the item tap and the second callback open the merchant by id; the second callback's
        // other argument is ignored.
        binding.rcvMerchantCategorySearch.adapter =
            MerchantListAdapter(merchants, this, appImageLoader, false, openMerchant) { merchant, _ -> openMerchant(merchant) }
        binding.swpRefresh.setOnRefreshListener { getMerchantList(1) }

        merchantListViewModel.merchantListResponse.observe(this) { response ->
            binding.swpRefresh.isRefreshing = false
            binding.llShimmer.visibility = View.GONE
            response.sectionName?.let { binding.toolbar.tvTitle.text = it }
            // Page 1 replaces the list and later pages append to it; a null merchant list adds
            // nothing.
            if (page == 1) merchants.clear()
            merchants.addAll(response.merchants.orEmpty())
            binding.rcvMerchantCategorySearch.adapter?.notifyDataSetChanged()
            // The empty layout follows the whole list, so an empty later page keeps earlier
            // results on screen.
            if (merchants.isEmpty()) binding.emptyLayout.show() else binding.emptyLayout.hide()
        }
        getMerchantList(1)
    }

    fun getMerchantList(page: Int) {
        this.page = page
        // A non-empty "sectionid" wins: only its id and the page are sent, and every other extra
        // is ignored.
        val sectionId = intent.getStringExtra("sectionid")
        if (!sectionId.isNullOrEmpty()) {
            merchantListViewModel.getMerchantListBySectionId(mapOf("section_id" to sectionId, "page" to "$page"))
            return
        }
        // Keys are written into the view model's own requestParams, so an extra that is absent
        // sets nothing and removes nothing.
        val params = merchantListViewModel.requestParams.apply {
            this["page"] = page
            // merchant_type is 1 when the extra is missing.
            this["merchant_type"] = intent.getIntExtra("merchant_type", 1)
            merchantListViewModel.deliveryLocation?.latLng?.let {
                this["latitude"] = it.latitude
                this["longitude"] = it.longitude
            }
            intent.getStringExtra("search_text")?.let { this["search_text"] = it }
            intent.getStringArrayExtra("merchant_ids")?.let { this["merchant_ids"] = it.toList() }
            val category = IntentCompat.getParcelableExtra(intent, "category", MerchantCategoriesItem::class.java)
            (category?.id ?: intent.getIntExtra(CATEGORY_ID_KEY, 0).takeIf { it != 0 })?.let { this["category_id"] = it }
        }
        merchantListViewModel.getMerchantList(params)
    }
}
