/*
 * Three actions, selected by classId, each need a captured target plus one argument. Branch 0
 * builds an email reporting suspicious activity on a logged-in device, filling subject and body
 * from string resources with the device's time, country, name, phone and unique id. Branch 1
 * passes a Throwable to the transaction history view model's error parser, and the else branch
 * toggles a merchant's favourite state.
 */
package com.lorrorel.user.auth

import android.content.Intent
import android.net.Uri
import com.lorrorel.communication.chat.ChatActivityLambda4
import com.lorrorel.money.presentation.transactionHistory.TransactionHistoryFragment
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.models.LoggedInDeviceInfo
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Runs one of several captured actions, selected by [classId]. */
class LoginActivityLambda26(private val classId: Int, private val target: Any, private val argument: Any) : Function0<Any?> {
  override fun invoke(): Any? {
    when(classId) {
      0 -> {
        target as LoginActivity
        argument as LoggedInDeviceInfo
        val suspiciousMail = arrayOf("support@mail.example")
        var mailSubject = target.getString(R.string.subject_suspicious_activity_on_my_account)
        var uniqueId = argument.userUniqueId
        // A missing device time falls back to the current time. The pattern writes day-month-year,
        // then the hour, a literal h and the minutes, so 9:07 appears as 9h07.
        var dateString = SimpleDateFormat("dd-MM-yyyy, H'h'mm", Locale.getDefault()).format(argument.time ?: Date())
        var mailContent = target.getString(R.string.body_suspicious_activity_on_my_account, dateString, argument.country, argument.name, argument.phone, uniqueId)
        // ACTION_SENDTO with a bare mailto: URI restricts matching apps to those that handle
        // email.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, suspiciousMail)
        intent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
        intent.putExtra(Intent.EXTRA_TEXT, mailContent)
        // When no app can handle the intent, startActivity would throw, so the view model's
        // generic error is shown instead.
        if(intent.resolveActivity(target.packageManager) != null) target.startActivity(intent) else target.loginViewModel.showSomethingWentWrong()
        return Unit
      }
      1 -> {
        target as TransactionHistoryFragment
        argument as Throwable
        target.transactionHistoryViewModel.parseError(argument, ChatActivityLambda4(target, 5))
        return Unit
      }
      else -> {
        target as MerchantDetailsActivity
        argument as Merchant
        target.addOrRemoveFavouriteMerchant(argument)
        return Unit
      }
    }
  }
}
