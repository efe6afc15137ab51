/*
 * Confirms a successful digital purchase, and every exit from the screen goes through
 * goWithToViewPurchase. That method opens a home screen and finishes this activity. System back,
 * the close button and the back card pass false; only the view-purchase button passes true and
 * adds the order flags.
 */
package com.lorrorel.user.fragments.digitalOrders

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.addCallback
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.databinding.ActivityDpPurchaseSuccessBinding
import com.lorrorel.user.home.HomeActivity

class DpPurchaseSuccessActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityDpPurchaseSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDpPurchaseSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back goes to the home screen instead of just finishing and returning to whatever screen
        // launched this one.
        onBackPressedDispatcher.addCallback(this) {
            goWithToViewPurchase(false)
        }
        // Applies the top and bottom insets as padding and leaves the left and right padding
        // unchanged.
        setUpEdgeToEdge(binding.clMain){ v, insets ->
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom)
        }

        binding.btnClose.setOnClickListener {
            goWithToViewPurchase(false)
        }
        binding.cvBack.setOnClickListener {
            goWithToViewPurchase(false)
        }

        binding.btnViewPurchase.setOnClickListener {
            goWithToViewPurchase(true)
        }
    }

    fun goWithToViewPurchase(fromCreateOrder: Boolean) {
        // A null or empty ecommerceServiceId opens HomeActivity; otherwise EcommerceHomeActivity
        // gets the service id and a merchant type, which is 1 when merchantType is null.
        val intent = if (TextUtils.isEmpty(lorrorelApplication.ecommerceServiceId)) {
            Intent(this, HomeActivity::class.java)
        } else {
            Intent(this, EcommerceHomeActivity::class.java).apply {
                putExtra("service_id", lorrorelApplication.ecommerceServiceId)
                putExtra("merchant_type", lorrorelApplication.merchantType ?: 1)
            }
        }

        // These flags go onto whichever home intent was chosen above.
        if (fromCreateOrder) {
            intent.putExtra("is_from_create_order", true)
            intent.putExtra("is_digital", true)
        }
        startActivity(intent)
        finishAfterTransition()
    }
}
