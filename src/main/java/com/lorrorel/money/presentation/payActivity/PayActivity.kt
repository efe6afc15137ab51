/*
 * Starts the top-up payment flow. onCreate sets the layout as the content view first, because the
 * navigationController getter looks up the nav host fragment in that layout. It then builds a
 * TOPUP PaymentRequest from the intent's amount and the stored profile's account. It starts
 * pay_navigation with that request, the card id and is_pay = true as the start arguments.
 */
package com.lorrorel.money.presentation.payActivity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.money.R
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.data.models.GMoneyAction
import com.lorrorel.money.data.models.PaymentRequest
import com.lorrorel.money.databinding.ActivityPayBinding
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class PayActivity : Hilt_PayActivity() {

    lateinit var binding: ActivityPayBinding
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Finds the nav host fragment again on each read, and the cast throws if the fragment is not
     * in the current layout.
     */
    val navigationController: NavController
        get() {
            val navHostFragment = supportFragmentManager.findFragmentById(
                R.id.navHostActivityPay
            ) as NavHostFragment
            return navHostFragment.navController
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val profile = preferenceHelper.getLorrorelMoneyProfile()
        // This is null when the intent has no card id, and it is passed on unchanged.
        val cardId = intent.getStringExtra("card_id")
        val paymentRequest = PaymentRequest(
            action = GMoneyAction.TOPUP,
            amount = intent.getDoubleExtra("amount", 0.0),
            account = Account(
                id = profile?.primaryAccountId,
                name = profile?.accountName ?: this.getString(R.string.gmoney_text_my_wallet),
                balance = profile?.accountBalance
            )
        )

        // Only the top padding changes, to the top inset, so the toolbar clears the status bar and
        // keeps its other padding.
        setUpEdgeToEdge(binding.toolbar){ v, insets->
            v.setPadding(v.paddingLeft,insets.top,v.paddingRight,
                v.paddingBottom)
        }

        val navigation = navigationController.navInflater.inflate(R.navigation.pay_navigation)
        navigationController.setGraph(
            navigation,
            bundleOf(
                "payment_request" to paymentRequest,
                "card_id" to cardId,
                "is_pay" to true
            )
        )
    }

}
