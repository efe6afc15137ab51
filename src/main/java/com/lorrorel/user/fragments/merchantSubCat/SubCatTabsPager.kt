/*
 * Feeds a ViewPager2 with one product page per merchant sub-category, after a first page that
 * receives the whole sub-category list.
 */
package com.lorrorel.user.fragments.merchantSubCat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

class SubCatTabsPager(
    val merchantId: String?,
    val subCategories: List<MerchantCategoriesItem>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    // The first tab shows all sub-categories, the others one each.
    override fun getItemCount() = subCategories.size + 1

    /**
     * Position 0 gets the whole list, and position n maps to subCategories[n - 1], so position 1
     * shows the first sub-category. A missing id becomes an empty string.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            SubCategoryProductsFragment.newInstance(true, subCategories)
        else
            SubCategoryProductsFragment.newInstance(
                childCategoryId = subCategories[position - 1].id ?: "",
                merchantId = merchantId
            )
    }
}
