/*
 * Restores a locally saved product into the details screen. It marks the screen as editing and
 * copies the count and instructions. It re-applies the saved option choices onto the freshly
 * fetched response options, which it changes in place before assigning them to the activity's
 * product. It then rebuilds the option views and refreshes the buttons and analytics.
 */
package com.lorrorel.user

import android.view.View

import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.productDetailsResponse.ProductDetailsResponse

import io.reactivex.rxjava3.functions.Consumer

/** Handles the DB-load responses and syncs UI + product state. */
internal class ProductDbLoadConsumer(
    private val activity: ProductDetailsActivity,
    private val response: ProductDetailsResponse
) : Consumer<Products> {
    override fun accept(products: Products) {
        activity.isUpdate = true
        activity.binding.tvRemove.visibility = View.VISIBLE
        activity.product?.count = products.count
        activity.product?.instructions = products.instructions
        // Uses the discounted price if present, else the product price, else 0.0; for example, a
        // null discount and a price of 12.5 give 12.5.
        activity.product?.productSubtotal =
            response.discountedPrice ?: response.productPrice ?: 0.0
        activity.binding.etAdditionalComment.setText(activity.product?.instructions)

        // Saved options and choices are matched by id, then choiceId; saved entries with no match
        // in the response are skipped.
        products.productOptions?.forEach { selectedOption ->
            response.productOptions?.find { it.id == selectedOption.id }?.let { option ->
                selectedOption.choices?.forEach { selectedChoice ->
                    option.choices?.find { it.choiceId == selectedChoice.choiceId }
                        ?.let { choice ->
                            if (option.type.equals(
                                    "countable",
                                    ignoreCase = false
                                )
                            ) {
                                // A countable choice takes the saved count and stays unchecked,
                                // while any other choice takes the saved checked state with its
                                // count reset to 0.
                                choice.count = selectedChoice.count
                                choice.isChecked = false
                            } else {
                                choice.isChecked = selectedChoice.isChecked
                                choice.count = 0
                            }
                        }
                }
            }
        }
        // This runs after the merge, so the product holds the restored selections.
        activity.product?.productOptions = response.productOptions
        activity.binding.tvItemCount.text = activity.product?.count?.toString()

        // A null or empty option list hides the options section instead of building views.
        if (response.productOptions.isNullOrEmpty()) {
            activity.binding.llProductOptions.visibility = View.GONE
        } else {
            activity.binding.llProductOptions.visibility = View.VISIBLE
            activity.addProductOptions(response.productOptions)
        }

        // The button and analytics updates run after the product's count and options are set.
        activity.product?.let {
            activity.updateAddItemButton(it)
        }
        activity.setItemCountButton()
        activity.updatePlusButtonStatus()
        activity.product?.let { activity.addProductViewAnalytics(it) }
    }
}
