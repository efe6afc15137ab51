/*
 * Turns an address lookup response into navigation by mapping its address book and opening the
 * address home screen on top of a home stack, with either the mapped address item or a broken-link
 * flag as extra.
 */
package com.lorrorel.user.di

import android.content.Intent

import com.lorrorel.address.AddressHomeActivity
import com.lorrorel.address.models.AddressResponse
import com.lorrorel.address.models.Mapper
import com.lorrorel.user.BaseAppCompatActivity

import io.reactivex.rxjava3.functions.Consumer

internal class AddressResponseConsumer(
    private val activity: BaseAppCompatActivity,
    private val path: String
) : Consumer<Any> {

    override fun accept(response: Any) {
        val addressResponse = response as AddressResponse

        if (addressResponse.isSuccess && addressResponse.addressBook != null) {
            val intent = Intent(activity, AddressHomeActivity::class.java)
            val addressItem = Mapper.mapToAddressItem(addressResponse.addressBook!!)

            // Branch order matters: status 0 always passes the item, even without a valid
            // location; otherwise the request path forces the broken-link flag before the location
            // is checked.
            when {
                addressItem.status == 0 -> {
                    intent.putExtra("address_item", addressItem)
                }
                path == "/service/address/request" -> {
                    intent.putExtra("is_link_broken", true)
                }
                addressItem.hasValidLocation() -> {
                    intent.putExtra("address_item", addressItem)
                }
                else -> {
                    intent.putExtra("is_link_broken", true)
                }
            }

            DeepLinkModule.startActivityWithHomeStack(activity, intent)
        } else {
            // A failed response or a missing address book still opens the screen, flagged as a
            // broken link.
            val intent = Intent(activity, AddressHomeActivity::class.java)
            intent.putExtra("is_link_broken", true)
            DeepLinkModule.startActivityWithHomeStack(activity, intent)
        }
    }
}
