/*
 * Runs one of six one-argument bodies chosen by variant, casting both the captured target and the
 * argument to the types that body expects. Four bodies forward the argument to a view model, a
 * click callback or analytics. Variant 3 builds a filter list, and variant 4 copies a favourite
 * flag into a fragment's product lists and refreshes the matching rows. Every branch returns Unit.
 */
package com.lorrorel.user

import android.location.Location
import android.os.Bundle
import com.lorrorel.money.data.models.Payment
import com.lorrorel.money.data.models.Processor
import com.lorrorel.money.presentation.component.ChooseMethodDialog
import com.lorrorel.money.presentation.transactionHistory.TransactionsGroupAdapter
import com.lorrorel.user.adapter.GenericFilterAdapter
import com.lorrorel.user.components.ProductSearchFilterDialog
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment
import com.lorrorel.user.models.marketplaceSearch.Category
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * Several one-argument lambda bodies merged into one class; [variant] picks the body to run on [target].
 */
@Suppress("UNCHECKED_CAST")
class SplashScreenActivityLambda20(val target: Any?, val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                val splashScreenActivity = target as SplashScreenActivity
                val location = arg as Location
                splashScreenActivity.splashScreenViewModel.checkServiceAvailability(location)
                Unit
            }
            1 -> {
                val dialog = target as ChooseMethodDialog
                val processor = arg as Processor
                // The callback runs before dismiss, while the dialog is still shown.
                dialog.onClick.invoke(processor)
                dialog.dismiss()
                Unit
            }
            2 -> {
                val adapter = target as TransactionsGroupAdapter
                val payment = arg as Payment
                adapter.onClick.invoke(payment)
                Unit
            }
            3 -> {
                val dialog = target as ProductSearchFilterDialog
                // The cast allows null, and a null category list submits an empty list. If the
                // arguments lack argCategories, no item is selected. The descending sort is
                // stable, so with A unselected and B and C selected, the order becomes B, C, A.
                val categories = arg as List<Category>?
                val selectedIds: List<String> = dialog.arguments?.getStringArrayList("argCategories") ?: emptyList()
                // Selected categories come first
                val filterItems = categories?.map { category ->
                    GenericFilterAdapter.FilterItem(
                        category.id.toString(),
                        category.name.toString(),
                        selectedIds.contains(category.id.toString())
                    )
                }?.sortedByDescending { it.isSelected } ?: emptyList()
                dialog.filterAdapter.submitList(filterItems)
                Unit
            }
            4 -> {
                val fragment = target as SubCategoryProductsFragment
                val eventBundle = arg as Bundle
                val productId = eventBundle.getString("product_id")
                // The favourite flag defaults to false when the bundle does not contain it.
                val isFavourite = eventBundle.getBoolean("is_favourite", false)
                // In the all tab, products sit inside child categories, so the row refreshed is
                // the category's index. Each matching product triggers a refresh of its whole
                // category row, once per match.
                if (fragment.isAllTab) {
                    fragment.childCategoryList?.forEachIndexed { index, category ->
                        category.products?.forEach { product ->
                            if (product.id == productId) {
                                product.isFavorite = isFavourite
                                fragment.allAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                } else {
                    // Otherwise the flat item list is scanned, and the adapter refreshes rows by
                    // product id. An empty id is skipped.
                    fragment.itemList.forEachIndexed { _, product ->
                        if (product.id == productId) {
                            product.isFavorite = isFavourite
                            val id = product.id
                            if (id.length > 0) {
                                fragment.adapter?.refreshProductById(id)
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val viewModel = target as BaseSheetViewModel
                val poppedScreen = arg as PaymentSheetScreen
                viewModel.analyticsListener.reportPaymentSheetHidden(poppedScreen)
                Unit
            }
        }
    }
}
