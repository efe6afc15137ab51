/*
 * Opens DeliveryLocationActivity through the merchant screen's requestAddress launcher whenever
 * the attached view is clicked.
 */
package com.lorrorel.user

import android.content.Intent
import android.view.View

class MerchantDetailsActivityAddressClickListener(private val target: MerchantDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        this.target.requestAddress.launch(Intent(this.target, DeliveryLocationActivity::class.java))
    }
}
