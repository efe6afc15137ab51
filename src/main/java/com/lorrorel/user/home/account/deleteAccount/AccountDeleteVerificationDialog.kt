/*
 * A bottom sheet that asks for the password before an account is deleted, sends it through the
 * view model, and reports the outcome to a callback. Three observers drive the screen: one for
 * loading, one for the response and one for login errors. A "login delay" error starts a countdown
 * that locks the field and button. The `timer` field is shared by the loading observer, the error
 * observer and `onDestroyView`, and it is non-null only while such a countdown runs.
 */
package com.lorrorel.user.home.account.deleteAccount

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.lorrorel.core.LorrorelNavigation
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.extensions.enableAndClearError
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.removeRightDrawable
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.core.models.EventObserver
import com.lorrorel.money.R
import com.lorrorel.user.databinding.DialogAccountDeleteVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AccountDeleteVerificationDialog :
    Hilt_AccountDeleteVerificationDialog<DialogAccountDeleteVerificationBinding>(
        DialogAccountDeleteVerificationBinding::inflate
    ) {
    companion object {
        const val TAG = "AccountDeleteVerificationDialog"

        /** The server's error code for a password check blocked for a while. */
        const val ERROR_CODE_LOGIN_DELAY = "1105"

        /**
         * The callback is assigned directly to the new instance's field.
         */
        @JvmStatic fun newInstance(onAccountDeleteSuccess : (String)-> Unit) = AccountDeleteVerificationDialog().apply{
            this.onAccountDeleteSuccess = onAccountDeleteSuccess
        }
    }

    /**
     * This default does nothing, so a success is silently dropped if no callback is given.
     */
    var onAccountDeleteSuccess: (String) -> Unit = {

    }

    private val accountDeleteVerificationViewModel: AccountDeleteVerificationViewModel by viewModels()
    @Inject lateinit var lorrorelNavigation: LorrorelNavigation
    @Inject lateinit var preferenceHelper: PreferenceHelper
    /**
     * This is non-null exactly while a block countdown runs. The loading observer reads it to keep
     * the controls locked.
     */
    private var timer: CountDownTimer? = null

    /**
     * The countdown is cancelled before `super` so that no later tick or finish writes to the
     * views of a destroyed view.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the password screen out of screenshots and recents
        requireDialog().window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        val clBottomMain = binding.clBottomMain

        clBottomMain.setUpEdgeToEdge { _, _, _ -> }

        binding.ivClose.setOnClickListener { safeClose() }


        // Surrounding spaces are trimmed off before sending, so " abc " is submitted as "abc".
        binding.btnConfirm.setOnClickListener {
            requireActivity().hideKeyboard()
            Log.e(TAG, "Confirm ")
            accountDeleteVerificationViewModel.deleteAccount(
                binding.etPassword.text.toString().trim()
            )
        }

        // Field and button are disabled while a request runs, which blocks a second submit, and
        // stay so after it while a block countdown runs.
        accountDeleteVerificationViewModel.isLoading.observe(viewLifecycleOwner, EventObserver {
            // For example, when loading ends but a countdown is still running, this stays false.
            binding.etPassword.isEnabled = !it && timer == null
            binding.btnConfirm.isEnabled = !it && timer == null
            if (it) binding.btnConfirm.showLoading() else binding.btnConfirm.hideLoading()
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only when the field has text and is itself enabled. This
                // keeps the button off for an empty password or a locked field.
                binding.btnConfirm.isEnabled = s?.isNotEmpty() ?: false && binding.etPassword.isEnabled
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        accountDeleteVerificationViewModel.deleteAccountResponse
            .observe(viewLifecycleOwner, EventObserver {
                // Only a successful response reports the deletion; a refused one shows its error.
                if (it.isSuccess) onAccountDeleteSuccess(it.message.orEmpty())
                else accountDeleteVerificationViewModel.parseError(it)
            })
        // A null error falls into the else branch and shows the generic message.
        accountDeleteVerificationViewModel.loginError.observe(viewLifecycleOwner, EventObserver {error ->
            binding.apply {
                // For example, a delay of "90" gives 90,000 ms. Null or non-numeric text such as
                // "abc" also falls back to 10 seconds.
                if (error?.code == ERROR_CODE_LOGIN_DELAY) {
                    // The server gives the delay in seconds; a missing one counts as 10.
                    startAccountBlockedTimer(TimeUnit.SECONDS.toMillis(error.metadata?.delayBeforeNextLogin?.toLongOrNull() ?: 10L))
                    // The text of this view is written by the countdown's ticks.
                    binding.tvError.visibility = View.VISIBLE
                    etPassword.isEnabled = false
                    btnConfirm.isEnabled = false
                } else {
                    binding.apply {
                        // The button is turned off here and comes back only when the text watcher
                        // sees the password edited.
                        tvError.setError(error?.message?:getString(R.string.lorrorel_error))
                        etPassword.enableAndClearError()
                        etPassword.removeRightDrawable()
                        btnConfirm.isEnabled = false
                    }
                }
            }
        })

        // The keyboard is shown after a post, once the field is attached and can take focus.
        binding.etPassword.postSafe {
            requireActivity().showKeyboard(binding.etPassword)
        }
    }

    /**
     * Any earlier countdown is cancelled first, so only one ever drives the error text.
     */
    private fun startAccountBlockedTimer(blockedDuration: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(blockedDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, so 75,400 ms becomes 75 s, shown as "01:15", and
                // 1,500 ms shows as "00:01".
                val formattedElapsedTime: String = DateUtils.formatElapsedTime(millisUntilFinished / 1000)

                binding.tvError.text = getString(R.string.auth_error_delay_for_re_verify_password, formattedElapsedTime).toHtml()
            }

            override fun onFinish() {
                // Clearing the field lets later loading updates enable the controls again. The
                // button is re-enabled even if the password field is empty.
                timer = null
                binding.tvError.visibility = View.GONE
                binding.etPassword.isEnabled = true
                binding.btnConfirm.isEnabled = true
            }
        }.start()
    }

}
