/*
 * Declares the single method a fragment implements to open its search filter dialog.
 */
package com.lorrorel.user.fragments.searchResult

interface FilterableFragment {
    fun openSearchFilterDialog()
}
