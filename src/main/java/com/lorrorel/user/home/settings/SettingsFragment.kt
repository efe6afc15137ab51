/*
 * Builds the settings menu as a list of AccountSettingsItem rows, each with a label, a key string
 * and an icon. The list goes to AccountSettingsAdapter along with a SettingsItemClickListener
 * bound to this fragment. Two rows are conditional: the biometric row depends on
 * SecurityUtils.isBiometricAvailable, and the kyc row depends on the host HomeActivity's view
 * model. The logout and delete-account rows are separate included layouts, set up directly here
 * rather than through the adapter.
 */
package com.lorrorel.user.home.settings

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentSettingsBinding
import com.lorrorel.user.home.HomeActivity
import com.lorrorel.user.home.account.AccountSettingsAdapter
import com.lorrorel.user.models.AccountSettingsItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Items appear in the order they are added, so the conditional rows keep their place
        // between the fixed ones.
        val adapterList = ArrayList<AccountSettingsItem>()

        adapterList.add(
            AccountSettingsItem(
                getString(R.string.text_language),
                "language",
                R.drawable.ic_language,
            ),
        )

        adapterList.add(
            AccountSettingsItem(
                getString(R.string.title_notifications_settings),
                "notification_settings",
                R.drawable.ic_notifications,
            ),
        )

        adapterList.add(
            AccountSettingsItem(
                getString(R.string.title_change_password),
                "change_password",
                R.drawable.ic_change_password,
            ),
        )

        adapterList.add(
            AccountSettingsItem(
                getString(R.string.title_recover_pin),
                "recover_pin",
                R.drawable.ic_change_pin,
            ),
        )

        // The biometric row is added only when the check returns 0 or 11; any other result leaves
        // it out.
        if (listOf(0, 11).contains(SecurityUtils.isBiometricAvailable(requireContext()))) {
            adapterList.add(
                AccountSettingsItem(
                    getString(R.string.title_biometric),
                    "biometric",
                    com.lorrorel.money.R.drawable.ic_biomatric,
                ),
            )
        }

        adapterList.add(
            AccountSettingsItem(
                getString(R.string.title_payment_tags),
                "payment_tags",
                R.drawable.ic_payment_tags,
            ),
        )

        // The cast means this fragment must be hosted by HomeActivity, or it throws; the kyc row
        // is appended only when isGMoney() returns true.
        if ((requireActivity() as HomeActivity).homeViewModel.isGMoney()) {
            adapterList.add(
                AccountSettingsItem(
                    getString(R.string.title_account_verification),
                    "kyc",
                    R.drawable.ic_account_verification,
                ),
            )
        }

        binding.rcvSettings.adapter = AccountSettingsAdapter(adapterList, SettingsItemClickListener(this))
        binding.layoutLogout.ivMenuIcon.setImageResource(R.drawable.ic_account_logout)
        binding.layoutLogout.tvMenuName.text = getString(com.lorrorel.core.R.string.text_logout)
        // The logout row hides its trailing arrow and opens the confirmation dialog through the
        // host activity's navigation object, not the nav graph.
        binding.layoutLogout.ivGo.visibility = View.GONE
        binding.layoutLogout.root.setOnSingleClickListener {
            (requireActivity() as HomeActivity).lorrorelNavigation.openLogoutConfirmationDialog()
        }

        binding.layoutDelete.ivMenuIcon.setImageResource(R.drawable.ic_delete_profile)
        binding.layoutDelete.tvMenuName.text = getString(R.string.text_delete_account)
        binding.layoutDelete.ivGo.visibility = View.GONE
        // Unlike the logout row, the delete row also hides its divider, and it navigates within
        // the nav graph using the shared lorrorelNavOptions.
        binding.layoutDelete.divider.visibility = View.GONE
        binding.layoutDelete.root.setOnSingleClickListener {
            findNavController().navigate(R.id.navigation_account_delete, null, lorrorelNavOptions)
        }
    }
}
