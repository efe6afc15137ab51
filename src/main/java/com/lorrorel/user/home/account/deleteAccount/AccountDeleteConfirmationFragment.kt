/*
 * Runs the account-deletion confirmation screen. Ticking the terms checkbox enables the slide
 * button. Completing the slide resets it and opens a verification bottom sheet, and that sheet's
 * callback closes the app's activities.
 */
package com.lorrorel.user.home.account.deleteAccount

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.updatePadding
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.components.SlideToActView
import com.lorrorel.user.databinding.FragmentAccountDeleteConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AccountDeleteConfirmationFragment :
    Hilt_AccountDeleteConfirmationFragment<FragmentAccountDeleteConfirmationBinding>(
        FragmentAccountDeleteConfirmationBinding::inflate),
    CompoundButton.OnCheckedChangeListener {
    @Inject
    lateinit var lorrorelNavigation: LorrorelNavigation

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding follows the insets, so the content stays above the system
        // navigation area.
        setUpEdgeToEdge(binding.clMain) { view, insets, rootInitialPadding ->
            view.updatePadding(bottom = insets.bottom)
        }
        binding.cbTerms.setOnCheckedChangeListener(this)
        binding.btnConfirm.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // The slider is reset before the dialog opens, so it is back at its start if
                    // the sheet is dismissed.
                    binding.btnConfirm.resetSlider()
                    openAccountDeleteVerificationDialog()
                }
            }
    }

    private fun openAccountDeleteVerificationDialog() {
        val bottomSheet =
            AccountDeleteVerificationDialog.newInstance {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                requireActivity().finishAffinity()
            }
        // The tag identifies the sheet within childFragmentManager, which ties it to this
        // fragment.
        bottomSheet.show(childFragmentManager, "AccountDeleteVerificationDialog")
    }

    override fun hideLoading() {
        // On this screen, leaving the loading state means returning the slider to its start.
        binding.btnConfirm.resetSlider()
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // The slider is usable only while the terms box is checked. Unchecking it disables the
        // slider again.
        binding.btnConfirm.isEnabled = isChecked
    }

    companion object {
        /**
         * JvmStatic lets Java callers call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance() = AccountDeleteConfirmationFragment()
    }
}
