/*
 * Counts down an account block on the password screen. Each tick rewrites the inline error with
 * the time left, and onFinish hides the error and re-enables the field and button. The fragment
 * starts it and cancels it.
 */
package com.lorrorel.user.auth.enterPassword

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.core.view.isVisible
import com.lorrorel.core.extensions.toHtml
import com.lorrorel.money.R

class AccountBlockedTimer(
    private val fragment: EnterPasswordFragment,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        fragment.passwordBinding.gvError.isVisible = false
        fragment.passwordBinding.etPassword.isEnabled = true
        fragment.passwordBinding.btnConfirm.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, truncated: 65500 ms gives 65, shown as "01:05".
        val time = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
        fragment.passwordBinding.tvError.text =
            fragment.getString(R.string.auth_error_account_blocked_for_time, time).toHtml()
    }
}
