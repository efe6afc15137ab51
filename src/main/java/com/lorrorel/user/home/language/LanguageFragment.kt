/*
 * Lets the user pick an app language from a list, then saves it and restarts the app only when it
 * differs from the stored code. The adapter is seeded with the stored code and tracks taps itself;
 * it is read back only when the validate button is pressed.
 */
package com.lorrorel.user.home.language

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.user.databinding.FragmentLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    companion object {
        @JvmStatic
        fun newInstance(): LanguageFragment =
            LanguageFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the bottom system inset as bottom padding of the root layout
        setUpEdgeToEdge(binding.clRoot) { rootView, insets ->
            rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, insets.bottom)
        }

        val adaptor =
            ChangeLanguageAdaptor(
                requireContext(),
                preferenceHelper.getLanguageCode(),
            )
        binding.rcvLanguage.adapter = adaptor
        binding.btnValidate.setOnSingleClickListener {
            val oldLanguage = preferenceHelper.getLanguageCode()
            // TextUtils.equals treats two nulls as equal, so pressing validate does nothing when
            // the choice is unchanged, including when no code was stored and none was tapped.
            if (!TextUtils.equals(oldLanguage, adaptor.selectedLanguageNew)) {
                preferenceHelper.putLanguageCode(adaptor.selectedLanguageNew)
                // The new code is saved before the restart is requested, and afterwards every
                // activity in this task's affinity is finished.
                lorrorelNavigation.restartApp()
                requireActivity().finishAffinity()
            }
        }
    }
}
