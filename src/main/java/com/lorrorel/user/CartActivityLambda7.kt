/*
 * Handles back and retry clicks for the cart, the app update dialog, the merchant list, product
 * search results and account editing. Most branches hand off to the screen's own back or enable
 * handling. The search branch chooses between a full refresh and reloading only the current page,
 * and the account branch asks for confirmation when there are unsaved edits.
 */
package com.lorrorel.user

import android.view.View

import androidx.navigation.fragment.findNavController

import com.lorrorel.core.components.AppUpdateDialog
import com.lorrorel.user.fragments.searchResult.ProductResultFragment
import com.lorrorel.user.home.profile.EditAccountFragment

// Click listener shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda7(
    private val receiver: Any,
    private val lambdaId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (lambdaId) {
            0 -> {
                val activity = receiver as CartActivity
                activity.handleBackStack()
                return
            }
            1 -> {
                val appUpdateDialog = receiver as AppUpdateDialog
                appUpdateDialog.onClickEnable.invoke()
                return
            }
            2 -> {
                val merchantsListActivity = receiver as MerchantsListActivity
                // Going through the dispatcher lets any registered back callbacks run before the
                // default finish.
                merchantsListActivity.onBackPressedDispatcher.onBackPressed()
                return
            }
            3 -> {
                val productResultFragment = receiver as ProductResultFragment
                val paginationListener = productResultFragment.paginationListener
                // On the first page, or when more pages follow, the choice is a full refresh on
                // the first page and a reload of the current page otherwise. With no pagination
                // listener at all, nothing happens.
                if (paginationListener != null && paginationListener.isFirstPage) {
                    productResultFragment.refreshSearch()
                    return
                }
                // Retry loading the current page of the search
                val paginationListener2 = productResultFragment.paginationListener
                if (paginationListener2 != null) {
                    val i2 = paginationListener2.currentPage()

                    val productViewModel = productResultFragment.searchViewModel
                    val str2 = productResultFragment.searchViewModel.currentSearchText
                    // The view model's last search text is reused, so the retried page belongs to
                    // the same query as the pages already loaded.
                    productViewModel.searchProduct(str2, i2)
                }
                return
            }
            else -> {
                val editAccountFragment = receiver as EditAccountFragment
                // Unsaved profile changes open a confirmation dialog; without changes, navigation
                // goes straight back up.
                if (editAccountFragment.isProfileModified) {
                    editAccountFragment.openConfirmEditDialog()
                } else {
                    editAccountFragment.findNavController()
                        .navigateUp()
                }
                return
            }
        }
    }
}
