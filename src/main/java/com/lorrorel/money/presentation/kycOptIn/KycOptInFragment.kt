/*
 * Shows the KYC opt-in screen, which states the benefit amount taken from the session's app
 * configs and offers three exits. Confirm opens the KYC form activity, Later hands off to
 * KycOptInFragmentClickListener, and both the toolbar arrow and system back navigate up through
 * the shared handleOnBackPressed.
 */
package com.lorrorel.money.presentation.kycOptIn

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.SessionManager
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.money.R
import com.lorrorel.money.databinding.FragmentKycOptInBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class KycOptInFragment :
    Hilt_KycOptInFragment<FragmentKycOptInBinding>(FragmentKycOptInBinding::inflate) {
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var sessionManager: SessionManager

    companion object {
        @JvmStatic
        fun newInstance(): KycOptInFragment {
            return KycOptInFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { this@KycOptInFragment.handleOnBackPressed() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The toolbar takes the top inset as padding so its content clears the status bar when
            // drawn edge to edge.
            setUpEdgeToEdge(binding.toolbar) { insets ->
                toolbar.updatePadding(top = insets.top)
            }
            toolbar.setNavigationOnClickListener { handleOnBackPressed() }
            btnConfirm.setOnClickListener {
                lorrorelNavigation.openActivity(lorrorelNavigation.kycFormActivity(requireContext()))
            }
            btnLater.setOnSingleClickListener(KycOptInFragmentClickListener(this@KycOptInFragment))
            // The same formatted amount fills both benefit strings.
            val kycBenefitsAmount =
                CurrencyUtils.instance?.getAmount(sessionManager.appConfigs.kycBenefitsAmount)
            tvKyc1.text = getString(R.string.gmoney_kyc_benefits_one_of_amount, kycBenefitsAmount)
            tvKyc2.text =
                getString(R.string.gmoney_kyc_benefits_second_of_amount, kycBenefitsAmount)
        }
    }

    private fun handleOnBackPressed() {
        findNavController().navigateUp()
    }
}
