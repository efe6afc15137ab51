/*
 * Adds the address share menu to the host and handles its single item. Selecting the share item
 * passes the current address link to the fragment's share action.
 */
package com.lorrorel.address.saveAddress

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.lorrorel.address.R

class ShareAddressMenuProvider(private val fragment: SaveAddressFragment) :
    androidx.core.view.MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_address_share, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.share) {
            // The link is null when addressItem or its link is null, and shareAddress receives
            // that null unchanged.
            fragment.shareAddress(fragment.addressItem?.link)
            return true
        }
        // Returning false leaves every other menu item for other providers or the host to handle.
        return false
    }
}
