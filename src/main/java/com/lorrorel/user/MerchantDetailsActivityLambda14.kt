/*
 * Handles a single callback argument chosen by id. Id 0 takes a Bundle describing a product's
 * favourite change, updates matching products in whichever adapters the activity's page type uses,
 * and notifies them so rows redraw. Id 1 marks a transaction as updated and refetches its details.
 * Other ids close a services dialog and pass the chosen service and the current search text to its
 * click handler.
 */
package com.lorrorel.user

import android.os.Bundle
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.user.home.ViewAllHomeServicesDialog
import com.lorrorel.user.models.Service
import com.lorrorel.user.models.merchantCategoryResponse.HeaderType
import kotlin.jvm.functions.Function1

class MerchantDetailsActivityLambda14(private val target: Any, private val id: Int) : Function1<Any?, Any?> {
  public override fun invoke(it: Any?): Any? {
    return when(id) {
      0 -> {
        val activity = target as MerchantDetailsActivity
        val eventBundle = it as Bundle
        val productId = eventBundle.getString("product_id")
        val isFavourite = eventBundle.getBoolean("is_favourite", false)
        // A null or empty product_id changes nothing. When the key is missing, is_favourite
        // defaults to false.
        if (!productId.isNullOrEmpty()) {
          when (activity.viewPageType) {
            HeaderType.CURATION -> {
              val curationPageSectionsAdapter = activity.curationPageSectionsAdapter
              if (curationPageSectionsAdapter != null) {
                // A section is notified once per matching product, and once more if the recursive
                // update matches. A product present twice therefore causes repeated
                // notifyItemChanged calls for the same index.
                curationPageSectionsAdapter.currentList.forEachIndexed { sectionIndex, section ->
                  section.products?.forEachIndexed { _, product ->
                    if (product.id == productId) {
                      product.isFavorite = isFavourite
                      curationPageSectionsAdapter.notifyItemChanged(sectionIndex)
                    }
                  }
                  // Sections whose type is 100 also search allProducts through
                  // updateFavoriteRecursively, and its Boolean result gates the extra notify.
                  if (section.type == 100 &&
                    MerchantDetailsActivity.updateFavoriteRecursively(section.allProducts, productId, isFavourite)) {
                    curationPageSectionsAdapter.notifyItemChanged(sectionIndex)
                  }
                }
              }
            }
            HeaderType.CATEGORY -> {
              val categorySubCategoryAdapter = activity.categorySubCategoryAdapter
              if (categorySubCategoryAdapter != null &&
                MerchantDetailsActivity.updateFavoriteRecursively(categorySubCategoryAdapter.currentList, productId, isFavourite)) {
                // The whole list is refreshed, because only a Boolean comes back, not the
                // positions that changed.
                activity.categorySubCategoryAdapter?.notifyDataSetChanged()
              }
              val productListAdaptor = activity.productListAdaptor
              if (productListAdaptor != null &&
                MerchantDetailsActivity.updateFavoriteRecursively(productListAdaptor.currentList, productId, isFavourite)) {
                activity.productListAdaptor?.notifyDataSetChanged()
              }
            }
            else -> {}
          }
        }
        Unit
      }
      1 -> {
        val fragment = target as TransactionDetailsFragment
        it as Bundle
        fragment.transactionStatusUpdated = true
        fragment.transactionDetailsViewModel.stopFetching()
        fragment.transactionDetailsViewModel.getTransactionDetails(true)
        Unit
      }
      else -> {
        val dialog = target as ViewAllHomeServicesDialog
        val service = it as Service
        // The search text is read before dismiss and falls back to an empty string when the
        // field's text is null.
        val searchText = dialog.binding.searchView.editTextView.text?.toString() ?: ""
        dialog.dismiss()
        dialog.onClick.invoke(service, searchText)
        Unit
      }
    }
  }
}
