/*
 * Runs the change-password screen: it reads three password fields, checks them locally when Next
 * is tapped, and passes valid input to ChangePasswordViewModel, which reports back through
 * changePasswordResponse. onViewCreated wires everything up: the secure window flag, loading and
 * snackbar hooks tied to the same view model, live criteria feedback on the new-password field,
 * the click handler and the response observer. A successful response shows the server message and
 * moves on to biometric setup; any other response shows the message as an error. The secure flag
 * lasts only while this view exists, because onDestroyView clears it.
 */
package com.lorrorel.user.home.changePassword

import com.lorrorel.core.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorrorel.core.Const
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentChangePasswordBinding
import com.lorrorel.user.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate),
    View.OnClickListener {
    /**
     * Scoped to this fragment by viewModels(), so the loading hook, the snackbar and the observer
     * below all share one instance.
     */
    val changePasswordViewModel: ChangePasswordViewModel by viewModels()

    fun getCurrentPassword(): String {
        // The result is trimmed and never null, because null text becomes an empty string; the
        // checks in onClick therefore treat missing and blank input alike, and surrounding spaces
        // are dropped before sending.
        return binding.etCurrentPassword.text?.toString()?.trim()?.toString().orEmpty()
    }

    fun getNewPassword(): String {
        return binding.etNewPassword.text?.toString()?.trim()?.toString().orEmpty()
    }

    fun getConfirmPassword(): String {
        return binding.etConfirmPassword.text?.toString()?.trim()?.toString().orEmpty()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the password screen out of screenshots and the recents preview.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        setUpEdgeToEdge(binding.llMain) { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
        (requireActivity() as HomeActivity).setUpLoading(changePasswordViewModel)

        binding.llMain.setUpSnackBar(viewLifecycleOwner, changePasswordViewModel.snackbarMessage)

        binding.etNewPassword.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The criteria indicator is re-evaluated on every edit, and Next is enabled as
                    // soon as the field has any text; the full pattern check waits for the click.
                    binding.passwordValidation.updateValidation(s?.toString())
                    binding.btnNext.isEnabled = !s.isNullOrEmpty()
                }
            },
        )

        binding.btnNext.setOnClickListener(this)
        changePasswordViewModel.changePasswordResponse.observe(
            viewLifecycleOwner,
            Observer { changePasswordResponse ->
                requireActivity().runOnUiThread {
                    // A body without "success" reads as false, so it counts as a failure.
                    if (changePasswordResponse.isSuccess) {
                        changePasswordViewModel.showSuccessMsg(changePasswordResponse.message.orEmpty())

                        val homeActivity = requireActivity() as HomeActivity
                        // Reached only after a successful change.
                        homeActivity.lorrorelNavigation.handleDeepLink("/user/setup_biometric")
                    } else {
                        changePasswordViewModel.showErrorMsg(changePasswordResponse.message.orEmpty())
                    }
                }
            },
        )

        postSafe(binding.etCurrentPassword) {
            requireActivity().showKeyboard(binding.etCurrentPassword)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the FLAG_SECURE set in onViewCreated, so the activity's other screens can be
        // captured again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                // Each failing check overwrites error and moves focus, so the last failing check
                // decides the message. The pattern check runs last and, when it fails, replaces
                // any earlier message without moving focus. For example, an empty current password
                // plus a mismatched confirmation shows the mismatch message, with focus on the
                // confirm field.
                var error: String? = null
                if (TextUtils.isEmpty(getCurrentPassword())) {
                    error = getString(R.string.error_enter_current_password)
                    binding.etCurrentPassword.requestFocus()
                }
                if (TextUtils.isEmpty(getNewPassword())) {
                    error = getString(R.string.msg_enter_password)
                    binding.etNewPassword.requestFocus()
                }
                // An empty confirmation and a mismatch share one message.
                if (TextUtils.isEmpty(getConfirmPassword())) {
                    error = getString(R.string.msg_incorrect_confirm_password)
                    binding.etConfirmPassword.requestFocus()
                } else if (!TextUtils.equals(getNewPassword(), getConfirmPassword())) {
                    error = getString(R.string.msg_incorrect_confirm_password)
                    binding.etConfirmPassword.requestFocus()
                }

                val matcher = Const.PASSWORD_PATTERN_FULL.matcher(getNewPassword())
                if (!matcher.matches()) {
                    error = getString(R.string.msg_new_password_should_match_all_the_password_criteria)
                }

                if (error != null) {
                    changePasswordViewModel.showErrorMsg(error)
                    return
                }
                // Reached only when every check passed; the result arrives through
                // changePasswordResponse.
                changePasswordViewModel.changePassword(
                    getCurrentPassword(),
                    getNewPassword(),
                    getConfirmPassword(),
                )
            }
        }
    }
}
