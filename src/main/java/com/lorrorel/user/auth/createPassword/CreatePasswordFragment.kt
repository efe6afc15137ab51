/*
 * Lets the user set a new password, either while signing in or when resetting a forgotten one, and
 * sends it to CreatePasswordViewModel. Two text watchers re-run the validation widget and enable
 * the confirm button only when both trimmed fields match the full password pattern and equal each
 * other. On confirm, the fragment arguments choose between a reset by link id and a reset with the
 * activity's user and OTP option. The view model's results either hand a login response to
 * LoginActivity or pop back to the welcome screen, and the window is marked secure from
 * onViewCreated until onDestroyView.
 */
package com.lorrorel.user.auth.createPassword

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.Const
import androidx.core.os.BundleCompat
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.core.utils.FontCache
import com.lorrorel.user.R
import com.lorrorel.user.databinding.FragmentCreatePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class CreatePasswordFragment :
        Hilt_CreatePasswordFragment<FragmentCreatePasswordBinding>(FragmentCreatePasswordBinding::inflate) {

    /**
     * Hilt fills this field during attach, so it can be read only once the fragment is attached.
     */
    @Inject lateinit var preferenceHelper: PreferenceHelper

    /**
     * Scoped to this fragment, so the view model and its LiveData outlive configuration changes
     * but not the fragment.
     */
    private val createPasswordViewModel: CreatePasswordViewModel by viewModels()

    /**
     * The toggle compares etPassword's inputType to this exact value, so any other type, such as
     * the layout's starting one, counts as hidden and the first tap shows the text.
     */
    private val visiblePassword = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    private val hidePassword = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    companion object {
        /**
         * The instance has no arguments, so is_reset_password reads as false and the sign-in path
         * is used.
         */
        @JvmStatic fun newInstance() = CreatePasswordFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE keeps the whole activity window out of screenshots and recent-app previews
        // until onDestroyView clears it.
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Only the bottom padding follows the insets, so the main layout lifts by the bottom inset
        // while the other sides keep their padding.
        setUpEdgeToEdge(binding.clMain) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
        }
        setUpLoading(createPasswordViewModel)
        // The view model's messages, including the showErrorMsg calls below, appear as a snackbar
        // on the root view.
        createPasswordViewModel.snackbarMessage.observe(
                viewLifecycleOwner,
                EventObserver { binding.root.showSnackBar(it) }
        )

        // Story status view is shown only when resetting the password
        val isResetPassword = arguments?.getBoolean("is_reset_password", false) ?: false
        if (isResetPassword) {
            binding.storyStatusView.visibility = View.VISIBLE
            binding.storyStatusView.setStory(1)
        } else {
            binding.storyStatusView.visibility = View.GONE
        }

        with(binding) {
            btnConfirm.setOnClickListener {
                // The signing-in user holds the phone and the OTP just verified; a reset link
                // carries its own id instead.
                val loginActivity = requireActivity() as LoginActivity
                // BundleCompat reads the serializable value the same way on every API level; the
                // result is null when there are no arguments or no such key.
                val otpOption = arguments?.let { BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java) }
                if (arguments?.getBoolean("is_reset_password", false) == true) {
                    if (password != confirmPassword) {
                        createPasswordViewModel.showErrorMsg(
                            getString(R.string.msg_incorrect_confirm_password)
                        )
                    }

                    // A non-null link id selects the deep-link reset, which sends neither the
                    // activity's user nor the OTP option.
                    val linkId = arguments?.getString("link_id")
                    if (linkId != null) {
                        createPasswordViewModel.resetPasswordDeepLink(linkId, password, confirmPassword)
                    } else {
                        createPasswordViewModel.resetPassword(loginActivity.user, password, confirmPassword, otpOption)
                    }
                } else {
                    if (password != confirmPassword) {
                        createPasswordViewModel.showErrorMsg(
                            getString(R.string.msg_incorrect_confirm_password)
                        )
                    }
                    // Outside a reset, the password is still sent through resetPassword with the
                    // signing-in user and the OTP option.
                    createPasswordViewModel.resetPassword(loginActivity.user, password, confirmPassword, otpOption)
                }
            }
            inputPassword.setEndIconOnClickListener { useSafeBinding { togglePasswordVisibility() } }
            inputConfirmPassword.setEndIconOnClickListener { togglePasswordVisibility() }

            // Real-time validation
            etPassword.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                        ) {}
                        override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                        ) {}
                        override fun afterTextChanged(s: Editable?) {
                            // A null Editable passes null to the validation widget.
                            passwordValidation.updateValidation(s?.toString())
                            btnConfirm.isEnabled = hasBothPasswordValid()
                            // Any edit hides the error view until the next failure.
                            gvError.visibility = View.GONE
                        }
                    }
            )

            etConfirmPassword.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                        ) {}
                        override fun onTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                        ) {}
                        override fun afterTextChanged(p0: Editable?) {
                            // The widget is fed the first field, not this one, so it keeps showing
                            // the rules for the password itself.
                            passwordValidation.updateValidation(password)
                            btnConfirm.isEnabled = hasBothPasswordValid()
                            gvError.visibility = View.GONE
                            // The mismatch error waits until the confirmation is at least as long
                            // as the password: with password "Abc12345" (8), typing "Abc1234" (7)
                            // shows nothing, while "Abc12346" (8) shows the error.
                            if (!TextUtils.equals(password, confirmPassword) &&
                                    confirmPassword.length >= password.length &&
                                    !hasBothPasswordValid()
                            ) {
                                createPasswordViewModel.showErrorMsg(
                                        getString(R.string.msg_incorrect_confirm_password)
                                )
                            }
                        }
                    }
            )
        }
        // The login response is stored and the signed-in start follows.
        createPasswordViewModel.loginResponse.observe(viewLifecycleOwner) {
            (requireActivity() as LoginActivity).loginResponse(it)
        }
        // After a successful reset the user goes back to the welcome screen instead of being
        // signed in.
        createPasswordViewModel.resetPasswordResponse.observe(viewLifecycleOwner) {
            // Returns to the welcome screen (the login graph's start; the splash is no
            // destination of it) and keeps it on the back stack, because inclusive is false.
            findNavController().popBackStack(R.id.navigation_welcome, false)
        }

        // Focuses the password field and opens the keyboard as soon as the screen appears.
        requireActivity().showKeyboard(binding.etPassword)
    }

    private fun togglePasswordVisibility() {
        binding.etPassword.inputType =
                if (binding.etPassword.inputType == visiblePassword) hidePassword
                else visiblePassword
        // Changing inputType can replace the typeface, so the regular font is reapplied after
        // every toggle.
        binding.etPassword.typeface = FontCache.get(com.lorrorel.core.R.font.regular, requireActivity())
        // Moves the cursor to the end, since changing inputType can move it to the start.
        binding.etPassword.setSelection(binding.etPassword.text?.length ?: 0)

        // The confirmation field copies the password field's type, so both fields are shown or
        // hidden together.
        binding.etConfirmPassword.inputType = binding.etPassword.inputType
        binding.etConfirmPassword.typeface = FontCache.get(com.lorrorel.core.R.font.regular, requireActivity())
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text?.length ?: 0)
    }

    /**
     * Both fields must match the pattern and each other; "Abc12345" and "Abc12345 " pass because
     * the getters trim, while two different strings that each match still fail.
     */
    private fun hasBothPasswordValid(): Boolean =
            Const.PASSWORD_PATTERN_FULL.matcher(password).matches() &&
                    Const.PASSWORD_PATTERN_FULL.matcher(confirmPassword).matches() &&
                    password == confirmPassword

    /**
     * Text is trimmed and null becomes "", so surrounding spaces are never sent or compared.
     */
    private inline val password: String
        get() = binding.etPassword.text?.toString()?.trim() ?: ""
    private inline val confirmPassword: String
        get() = binding.etConfirmPassword.text?.toString()?.trim() ?: ""

    /**
     * These overrides put the loading state on the confirm button instead of a full-screen
     * indicator.
     */
    override fun showLoading() {
        binding.btnConfirm.showLoading()
    }

    override fun hideLoading() {
        binding.btnConfirm.hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the secure flag set in onViewCreated, so other screens of the activity can be
        // captured again.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
