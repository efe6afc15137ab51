/*
 * Forwards the channel picked in ChooseOtpOptionDialog to the welcome fragment's view model as the
 * matching OtpOption, which starts the migration OTP send that the fragment observes through
 * getOtpResponse.
 */
package com.lorrorel.money.presentation.welcome

import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption

class GMoneyWelcomeOtpClickListener(
    private val fragment: GMoneyWelcomeFragment
) : OnOtpClickListener {

    override fun onClickOtpWhatsapp() {
        fragment.gmoneyWelcomeViewModel.getGMoneyMigrationSendOtp(OtpOption.WHATSAPP)
    }

    override fun onClickOtpSms() {
        fragment.gmoneyWelcomeViewModel.getGMoneyMigrationSendOtp(OtpOption.SMS)
    }

    override fun onClickOtpEmail() {
        fragment.gmoneyWelcomeViewModel.getGMoneyMigrationSendOtp(OtpOption.EMAIL)
    }
}
