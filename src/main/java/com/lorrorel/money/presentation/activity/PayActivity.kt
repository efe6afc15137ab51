/*
 * Opens a pay flow framed as a top-up into the user's own wallet. A PaymentRequest is built from
 * the stored profile and the amount extra. It is handed, with the card id, to the pay navigation
 * graph as start arguments. The graph keeps its own start destination, and no destination listener
 * is added.
 */
package com.lorrorel.money.presentation.activity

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the top padding is replaced by the inset, and the other sides keep their existing
        // padding.
        setUpEdgeToEdge(binding.toolbar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        }

        val cardId = intent.getStringExtra("card_id")
        // The amount defaults to 0.0 when the extra is absent. A null card id is passed on
        // unchanged.
        val amount = intent.getDoubleExtra("amount", 0.0)

        val profile = preferenceHelper.getLorrorelMoneyProfile()

        // Without a stored profile, the id and balance are null and the name falls back to the
        // localized wallet string.
        val account = Account(
            id = profile?.primaryAccountId,
            name = profile?.accountName ?: getString(R.string.gmoney_text_my_wallet),
            balance = profile?.accountBalance
        )

        val paymentRequest = PaymentRequest(
            action = GMoneyAction.TOPUP,
            amount = amount,
            customerAccount = account,
        )

        val navigationController = navigationController
        val graph = navigationController.navInflater.inflate(R.navigation.pay_navigation)

        // These start arguments use the same "payment_request" key as GMoneyActivity, with
        // "card_id" and "is_pay" set to true.
        navigationController.setGraph(
            graph, bundleOf(
                "payment_request" to paymentRequest,
                "card_id" to cardId,
                "is_pay" to true
            )
        )
    }

    /**
     * The cast requires a NavHostFragment with id navHostActivityPay in the layout.
     */
    val navigationController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostActivityPay) as NavHostFragment).navController
}
