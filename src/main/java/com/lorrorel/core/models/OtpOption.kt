package com.lorrorel.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The channels a one-time code can be sent through (a parcelable list of them goes to the OTP screens). */
@Parcelize
enum class OtpOption : Parcelable {
    SMS,
    EMAIL,
    WHATSAPP
}
