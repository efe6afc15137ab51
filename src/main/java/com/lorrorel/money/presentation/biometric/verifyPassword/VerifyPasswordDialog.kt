/*
 * Shows a bottom-sheet dialog that asks for the account password, passes it to
 * VerifyPasswordViewModel and reacts to the events that model posts. When the identity check
 * succeeds, it either hands the typed password to the caller's onVerifyPassword and dismisses, or,
 * when the setup flag is in the arguments, encrypts the password behind a biometric prompt, stores
 * it and reports setUpCompleted. Login errors are routed by numeric code. Server and 452 errors
 * open an error sheet. Other codes lock input and show inline text, open an account-blocked
 * dialog, or start a countdown whose end unlocks input again.
 */
package com.lorrorel.money.presentation.biometric.verifyPassword

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.components.AccountBlockedDialog
import com.lorrorel.core.components.DialogErrorBottomSheet
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.SecurityUtils
import com.lorrorel.money.R
import com.lorrorel.money.databinding.DialogVerifyPasswordBinding
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class VerifyPasswordDialog : Hilt_VerifyPasswordDialog<DialogVerifyPasswordBinding>(DialogVerifyPasswordBinding::inflate) {

    @Inject lateinit var lorrorelNavigation: LorrorelNavigation

    /**
     * Holds the running countdown only while the view exists, so its callbacks can reach the
     * binding.
     */
    private var timer: AccountBlockedTimer? = null

    private val verifyPasswordViewModel by viewModels<VerifyPasswordViewModel>()

    /**
     * These callbacks are assigned only by newInstance. The no-op defaults mean an instance built
     * any other way just dismisses without reporting anything.
     */
    private var onVerifyPassword: (String) -> Unit = {}
    private var setUpCompleted: () -> Unit = {}

    override fun onDestroyView() {
        // The timer is cancelled before super so that onTick and onFinish can never write to a
        // binding whose view is already destroyed.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FLAG_SECURE stops screenshots and screen recording of this window, so the password
        // screen is not captured. If the dialog has no window, the call is skipped.
        requireDialog().window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // The bottom padding is the larger of the layout's own padding and the system inset. For
        // example, an initial 16 with an inset of 48 gives 48, so content clears the system bars
        // without losing its own margin.
        setUpEdgeToEdge(binding.clMain) { target, insets, initialPadding ->
                target.updatePadding(bottom = Math.max(initialPadding, insets.bottom))
            }

        binding.ivClose.setOnClickListener { viewClose(false) }

        // While a request runs, the button and field are disabled, so a second verify cannot start
        // and the password cannot change before the response reads it back.
        verifyPasswordViewModel.isLoading.observe(viewLifecycleOwner, EventObserver {
             if (it) {
                 binding.btnConfirm.showLoading()
                 binding.btnConfirm.isEnabled = false
                 binding.etPassword.isEnabled = false
             } else {
                 binding.btnConfirm.hideLoading()
                 binding.btnConfirm.isEnabled = true
                 binding.etPassword.isEnabled = true
             }
        })

        verifyPasswordViewModel.snackbarMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
        })

        binding.btnConfirm.setOnClickListener {
            val password = binding.etPassword.text.toString()
            verifyPasswordViewModel.verifyIdentity(password)
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // The button is on only when there is text and the field itself is enabled, so it
                // stays off while input is locked by an error or loading.
                binding.btnConfirm.isEnabled = !p0.isNullOrEmpty() && binding.etPassword.isEnabled
            }
        })

        verifyPasswordViewModel.checkIdentityResponse.observe(viewLifecycleOwner, EventObserver {
            // The password is read again from the field rather than taken from the event. This
            // relies on the field still holding the text that was just verified.
            val password = binding.etPassword.text.toString()
            if (arguments?.getBoolean(ARG_IS_SETUP_PASSWORD) == true) {
                setUpPassword(password)
            } else {
                onVerifyPassword(password)
                dismiss()
            }
        })

        verifyPasswordViewModel.loginError.observe(viewLifecycleOwner, EventObserver { error ->
            // The server sends the code as text; a missing or non-numeric code matches no branch.
            val code = error.code?.toIntOrNull() ?: 0
            // Any code of 500 or above hides the inline error and opens an error sheet. Its OK
            // button closes this dialog without reporting setup, and the return skips the inline
            // handling below.
            if (code >= 500) {
                binding.tvError.visibility = View.GONE
                DialogErrorBottomSheet.newInstance(
                    title = getString(com.lorrorel.money.R.string.error_title_general),
                    message = error.getErrorMessage(requireContext()),
                    enable = getString(com.lorrorel.money.R.string.button_ok),
                    onClickEnable = {
                        viewClose(false)
                    },
                ).show(parentFragmentManager, DialogErrorBottomSheet::class.java.simpleName)
                return@EventObserver
            }

            // Code 452 takes the same error-sheet path as a server failure.
            if (code == 452) {
                binding.tvError.visibility = View.GONE
                val errors = listOf(error.getErrorMessage(requireContext()))
                DialogErrorBottomSheet.newInstance(
                    title = getString(com.lorrorel.money.R.string.error_title_general),
                    message = errors[0],
                    enable = getString(com.lorrorel.money.R.string.button_ok),
                    onClickEnable = {
                        viewClose(false)
                    },
                ).show(parentFragmentManager, DialogErrorBottomSheet::class.java.simpleName)
                return@EventObserver
            }

            // For every remaining code, input is locked first. In the shown code it is unlocked
            // again only by the 441 countdown's onFinish or by a later isLoading false event.
            binding.etPassword.isEnabled = false
            binding.btnConfirm.isEnabled = false

            // When the error carries no metadata, the description is shown as HTML whatever the
            // code is, and the cursor moves to the end of the text.
            if (error.metadata == null) {
                binding.tvError.text = error.getErrorMessage(requireContext()).toHtml()
                binding.tvError.visibility = View.VISIBLE
                binding.etPassword.setSelection(binding.etPassword.text.toString().length)
            } else {
                // A code with no branch here leaves input locked and the error text as it was.
                when (code) {
                    401 -> { // Unauthorized
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = getString(R.string.error_unauthorized)
                    }
                    403 -> { // Forbidden
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = getString(R.string.error_forbidden)
                    }
                    404 -> { // Not found
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.text = getString(R.string.error_not_found)
                    }
                    440 -> { // Too many attempts
                        binding.tvError.visibility = View.GONE
                        // The dialog is shown on the parent fragment manager, so it stays up after
                        // viewClose dismisses this dialog right below.
                        AccountBlockedDialog.newInstance(
                            onClickLogOut = { lorrorelNavigation.goToLogout() },
                            onClickContactSupport = { lorrorelNavigation.contactSupportForGMoneyAccountSuspend() },
                        ).show(parentFragmentManager, AccountBlockedDialog.TAG)
                        viewClose(false)
                    }
                    441 -> { // Account blocked for a given amount of time, the last part of the error holds the duration
                        // The metadata's block time is the block length in seconds. For example "90"
                        // gives 90000 ms, ticking every 1000 ms; a missing or non-numeric value
                        // counts as 0.
                        timer = AccountBlockedTimer(TimeUnit.SECONDS.toMillis(error.metadata?.blockTime?.toLongOrNull() ?: 0L), 1000)
                        timer?.start()
                    }
                    442 -> { // Incorrect password, number of attempts left
                        binding.tvError.visibility = View.VISIBLE
                        // A missing attempt count is formatted as an empty string.
                        binding.tvError.text = getString(R.string.auth_error_incorrect_password, error.metadata?.remainingAttempts.orEmpty())
                    }
                }
            }
        })

        postSafe(binding.etPassword) {
            binding.etPassword.requestFocus()
            requireActivity().showKeyboard(binding.etPassword)
        }
    }

    /**
     * Starts a biometric prompt that encrypts the password under a fixed key alias. On success the
     * ciphertext and its IV are saved through the view model's session manager, then
     * viewClose(true) reports setUpCompleted and dismisses. The failure callback ignores both of
     * its values, so the dialog simply stays open.
     */
    fun setUpPassword(password: String) {
        SecurityUtils.encryptDataUsingBiometric(
            requireActivity(),
            password,
            "key_alias_password",
            getString(R.string.gmoney_auth_title_fingerprint),
            getString(R.string.gmoney_auth_verify_fingerprint),
            getString(com.lorrorel.core.R.string.text_cancel),
            { (encryptedPassword, iv) ->
                verifyPasswordViewModel.sessionManager.savePassword(encryptedPassword, iv)
                viewClose(true)
            },
            { _, _ -> }
        )
    }

    /**
     * setUpCompleted runs only for a finished setup, and always before dismiss. Close and error
     * paths pass false, so they only dismiss.
     */
    private fun viewClose(didSetupPin: Boolean) {
        if (didSetupPin) {
            setUpCompleted()
        }
        dismiss()
    }

    /**
     * Each tick rewrites the error text with the remaining time in whole seconds. For example,
     * 90000 ms gives 90, shown as 01:30; 89999 ms truncates to 89, shown as 01:29.
     * formatElapsedTime switches to H:MM:SS once an hour or more remains.
     */
    private inner class AccountBlockedTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val hms: String = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
            binding.tvError.text = getString(R.string.auth_error_account_blocked_for_time, hms).toHtml()
        }

        override fun onFinish() {
            // When the countdown ends, the message is hidden and both the field and the button are
            // unlocked.
            binding.tvError.visibility = View.GONE
            binding.etPassword.isEnabled = true
            binding.btnConfirm.isEnabled = true
        }
    }

    companion object {
        const val TAG = "VerifyPasswordDialog"
        /**
         * The setup choice is kept in the arguments Bundle, which the framework restores with the
         * fragment. The callbacks are plain fields.
         */
        const val ARG_IS_SETUP_PASSWORD = "ArgIsSetupPassword"

        /**
         * @param onVerifyPassword Executed after the password has been verified; the entered password is passed down.
         * @param setUpCompleted Executed after the password has been set up.
         * @param onClickClose Executed upon clicking the close button.
         */
        @JvmStatic
        fun newInstance(
            isSetUpPin: Boolean = false,
            onVerifyPassword: (String) -> Unit = {},
            setUpCompleted: () -> Unit = {},
            onClickClose: () -> Unit = {}
        ): VerifyPasswordDialog {
            // The flag goes into the arguments and the callbacks are copied into fields before the
            // fragment is returned for showing.
            val fragment = VerifyPasswordDialog()
            val args = Bundle()
            args.putBoolean(ARG_IS_SETUP_PASSWORD, isSetUpPin)
            fragment.arguments = args
            fragment.onVerifyPassword = onVerifyPassword
            fragment.setUpCompleted = setUpCompleted
            fragment.onClickClose = onClickClose
            return fragment
        }
    }
}
