/*
 * Shows the user's referral code and the rewards for both sides of a referral, and hands taps on
 * the code or button to the injected address helper. onCreate inflates the binding, fits insets,
 * reads the two promo keys from the intent, and then fills the views, because the reward texts are
 * looked up from those keys. Snackbar messages from the discount view model appear over the
 * discount container.
 */
package com.lorrorel.promotion.referral

import android.os.Bundle
import androidx.activity.viewModels
import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.utils.Utils
import com.lorrorel.promotion.R
import com.lorrorel.promotion.databinding.ActivityReferralBinding
import com.lorrorel.promotion.discount.DiscountViewModel
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ReferralActivity : Hilt_ReferralActivity() {

    private var referrerPromo: String? = null
    private var refereePromo: String? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var addressUtils: AddressUtils

    lateinit var binding: ActivityReferralBinding
    private val discountViewModel: DiscountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top inset pads the toolbar, bottom inset pads the discount container
        setUpEdgeToEdge(binding.toolbar) { v, insets ->
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
            binding.clDiscount.setPadding(
                binding.clDiscount.paddingLeft,
                binding.clDiscount.paddingTop,
                binding.clDiscount.paddingRight,
                insets.bottom
            )
        }
        // Either extra can be absent, which leaves its key null. Both keys must be read before the
        // binding block below, which turns them into reward texts.
        referrerPromo = intent.getStringExtra("referrer_promo")
        refereePromo = intent.getStringExtra("referee_promo")



        binding.apply {
            toolbar.title = getString(R.string.promotion_stitle_referral)
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // The code shown comes from stored preferences, not from the intent.
            tvReferralCode.text = preferenceHelper.getReferralCode()
            clDiscount.setUpSnackBar(
                this@ReferralActivity,
                discountViewModel.snackbarMessage
            )
            // The elvis fallback shows empty text whenever the HTML conversion yields null.
            tvYouGet.text =
                Utils.getStringByKey(this@ReferralActivity, referrerPromo).toHtml() ?: ""
            tvOtherUserGet.text =
                Utils.getStringByKey(this@ReferralActivity, refereePromo).toHtml() ?: ""
        }

        // Both listeners call the same helper and differ only in the boolean flag passed.
        binding.btnShare.setOnClickListener {
            addressUtils.applyReferral(this, false)
        }

        binding.tvReferralCode.setOnClickListener {
            addressUtils.applyReferral(this, true)
        }
    }
}
