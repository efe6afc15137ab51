/*
 * Routes one callback interface to several unrelated actions: the constructor's classId picks the
 * branch that invoke runs, and target is cast to the type that branch expects, so a mismatched id
 * and target fails with a ClassCastException. Branch 0 takes a merchant list page and updates the
 * activity's pagination, its shared item list, the list heading, analytics and the empty state.
 * The other branches move a swipe offset, switch a time picker to minutes, open or refuse a
 * product, press a skip button, run a plain function or send a payment analytics event. Only
 * branch 1 returns a value; every other branch returns Unit.
 */
package com.lorrorel.user

import android.text.TextUtils
import android.os.Bundle
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.isVisible
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.user.adapter.CategorySubCategoryAdapter
import com.lorrorel.user.auth.referral.ReferralFragment
import com.lorrorel.user.models.MerchantsListResponse.MerchantCategorySearchItem
import com.lorrorel.user.models.MerchantsListResponse.MerchantListResponse
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource
import com.lorrorel.user.utils.Utils
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import kotlin.math.roundToInt

/**
 * Target and branch id are fixed at construction and read on each invoke, so one instance always
 * performs the same action.
 */
internal class MerchantsListActivityCallback(
    private val target: Any,
    private val classId: Int,
) : Function1<Any, Any> {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
    override fun invoke(value: Any): Any {
        when (classId) {
            // Runs once for each loaded page and expects value to be a MerchantListResponse; the
            // result of run is dropped and Unit is returned at the end.
            0 -> (target as MerchantsListActivity).run {
                (value as MerchantListResponse).also { response ->
                    val pl = paginationListener
                    val items = merchantCategorySearchItems
                    // Pagination and the loading indicators are updated before the success check,
                    // so a failed response still stops the spinner, the scroll and the shimmer.
                    pl?.updateLoadMoreStatus(response.hasMore)
                    if (!response.hasMore) {
                        // Cleared once the server reports that no further pages exist.
                        merchantIDs = null
                    }
                    binding.swpRefresh.isRefreshing = false
                    binding.rcvMerchantCategorySearch.stopScroll()
                    binding.llShimmer.isVisible = false
                    if (response.isSuccess()) {
                        sectionName = response.sectionName
                        // A non-empty section id tags later orders as coming from a section.
                        // Otherwise, if a category is set, orders are tagged as a search with the
                        // category name. With neither, no order source is set.
                        if (!TextUtils.isEmpty(response.sectionId)) {
                            EcommerceUtils.setOrderSource(
                                OrderSource(
                                    source = "section",
                                    id = sectionId,
                                ),
                            )
                        } else {
                            category?.let {
                                EcommerceUtils.setOrderSource(
                                    OrderSource(
                                        source = "search",
                                        name = it.name,
                                    ),
                                )
                            }
                        }
                        // On the first page the shared list is emptied, so the next step starts a
                        // fresh merchant list instead of appending to the old one.
                        if (pl?.isFirstPage() == true) {
                            items.clear()
                        }
                        val firstItemForSearch =
                            items.firstOrNull()
                        // Pages accumulate in the merchant list held by the single MerchantItem:
                        // if a first page had 10 merchants and a second page returns 5, that same
                        // list grows to 15. With no existing item, the response list is used as it
                        // is, or an empty list if the response has none.
                        val newItems =
                            if (firstItemForSearch is MerchantCategorySearchItem.MerchantItem) {
                                firstItemForSearch.merchants.apply {
                                    addAll(response.merchants ?: emptyList())
                                }
                            } else {
                                response.merchants ?: arrayListOf()
                            }
                        if (newItems.isNotEmpty()) {
                            val totalMerchants = response.totalMerchants
                            // This local shadows the activity property of the same name, which the
                            // condition reads. With no section name, the heading is a plural
                            // chosen by merchantType: 1 means supermarkets, 4 means merchants, and
                            // any other value means restaurants. For type 1 and totalMerchants 3,
                            // numberOfSupermarket is formatted with quantity 3.
                            val sectionName =
                                if (!TextUtils.isEmpty(sectionName)) {
                                    sectionName.orEmpty()
                                } else {
                                    when (merchantType) {
                                        1 -> {
                                            resources.getQuantityString(
                                                R.plurals.numberOfSupermarket,
                                                totalMerchants,
                                                totalMerchants,
                                            )
                                        }

                                        4 -> {
                                            resources.getQuantityString(
                                                R.plurals.numberOfMerchant,
                                                totalMerchants,
                                                totalMerchants,
                                            )
                                        }

                                        else -> {
                                            resources.getQuantityString(
                                                R.plurals.numberOfRestaurant,
                                                totalMerchants,
                                                totalMerchants,
                                            )
                                        }
                                    }
                                }
                            // A selected category's name takes precedence over the heading as the
                            // analytics list name.
                            val listName = category?.name ?: sectionName
                            logEvent(
                                "view_merchant_list",
                                Bundle().apply {
                                    putString("merchant_list_name", listName)
                                    // Counts the accumulated merchants, so the second page in the
                                    // example above logs 15, not 5.
                                    putInt("merchant_count", newItems.size)
                                },
                            )
                            // The list is rebuilt as exactly one MerchantItem that wraps all
                            // merchants, together with the heading and the current trimmed search
                            // text.
                            items.clear()
                            val searchedText = binding.toolbar.etSearchCategory.text.toString().trim()
                            items.add(MerchantCategorySearchItem.MerchantItem(newItems, sectionName, searchedText))
                        }
                        // With nothing to show, the empty layout gives a generic no-result message
                        // when the search box is blank, or a message that quotes the typed text.
                        if (items.size > 0) {
                            binding.emptyLayout.hide()
                            binding.rcvMerchantCategorySearch.isVisible = true
                        } else {
                            binding.emptyLayout.show()
                            val userInput =
                                binding.toolbar.etSearchCategory.text
                                    ?.toString()
                                    ?.trim() ?: ""
                            val errorMsg =
                                if (userInput.isEmpty()) {
                                    getString(R.string.ecommerce_search_no_result_found)
                                } else {
                                    getString(R.string.ecommerce_title_empty_search, userInput)
                                }
                            binding.emptyLayout.setMsg(errorMsg)
                            binding.rcvMerchantCategorySearch.isVisible = false
                        }
                        // The whole adapter is refreshed because the single item was replaced
                        // rather than inserted.
                        binding.rcvMerchantCategorySearch.adapter?.notifyDataSetChanged()
                    }
                }
            }

            // Horizontal offset of the swipe-to-dismiss content
            1 -> return IntOffset((target as DismissState).offset.value.roundToInt(), 0)

            // Moves the picker's active selection to the minute field; value is ignored.
            2 ->
                (target as TimePickerState).run {
                    selection = TimePickerSelectionMode.Minute
                }

            3 ->
                (target as CategorySubCategoryAdapter).run {
                    val merchant = merchant
                    (value as Products).takeIf { merchant?.isOpen() == true }?.also {
                        goToProductDetailsActivity(null, it)
                    } ?: run {
                        // The sheet shows the merchant's next opening hours, its logo or image,
                        // and a close button. A null merchant passes null for both the hours and
                        // the image.
                        DialogErrorBottomSheet
                            .newInstance(
                                isCheckout = true,
                                msg =
                                    Utils.getMerchantNextOpeningHours(
                                        activity = activity,
                                        nextOpenHour = merchant?.nextOpenHour,
                                    ),
                                errorImageUrl = merchant?.merchantLogoOrImageUrl,
                                buttonLabel = activity.getString(com.lorrorel.core.R.string.text_close),
                            ).show(activity.supportFragmentManager, "pop_up_dialog")
                    }
                }

            4 ->
                (target as ReferralFragment).run {
                    // Clicks the skip button in code, so it runs whatever handler that button
                    // already has.
                    binding.btnSkip.performClick()
                }

            // target must be a function with no arguments; value is ignored.
            5 ->
                (target as () -> Unit).invoke()

            else ->
                (target as StripeApiRepository).fireAnalyticsRequest(PaymentAnalyticsEvent.StripeUrlRetrieve)
        }
        // Every branch except 1 reaches this line, so callers get Unit.
        return Unit
    }
}
