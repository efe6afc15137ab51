/*
 * Lists notification channel id strings as compile-time constants: eleven base ids, then five
 * numbered variants for each of seven base kinds. Each variant puts its number, one of 2, 4, 8, 12
 * or 16, before the base id in the value, while the constant name puts it after.
 */
package com.lorrorel.core.constants

object LorrorelNotificationChannel {
    /**
     * Base ids carry no number, and HIGH, CALL, NORMAL and CHAT have no numbered variants.
     */
    const val HIGH = "high"
    const val VIBRATE = "vibrate"
    const val CALL = "call"
    const val NORMAL = "normal"
    const val ALERT = "alert"
    const val ALERT_VIBRATE = "alert_vibrate"
    const val BEEP = "beep"
    const val BEEP_VIBRATE = "beep_vibrate"
    const val NOTICE = "notice"
    const val NOTICE_VIBRATE = "notice_vibrate"
    const val CHAT = "chat"

    // alert
    const val ALERT_2 = "2_alert"
    /**
     * For example, ALERT_4 yields 4_alert, not alert_4.
     */
    const val ALERT_4 = "4_alert"
    const val ALERT_8 = "8_alert"
    const val ALERT_12 = "12_alert"
    const val ALERT_16 = "16_alert"

    // alert with vibrate
    const val ALERT_VIBRATE_2 = "2_alert_vibrate"
    const val ALERT_VIBRATE_4 = "4_alert_vibrate"
    const val ALERT_VIBRATE_8 = "8_alert_vibrate"
    const val ALERT_VIBRATE_12 = "12_alert_vibrate"
    const val ALERT_VIBRATE_16 = "16_alert_vibrate"

    // notice
    const val NOTICE_2 = "2_notice"
    const val NOTICE_4 = "4_notice"
    const val NOTICE_8 = "8_notice"
    const val NOTICE_12 = "12_notice"
    const val NOTICE_16 = "16_notice"

    // beep
    const val BEEP_2 = "2_beep"
    const val BEEP_4 = "4_beep"
    const val BEEP_8 = "8_beep"
    const val BEEP_12 = "12_beep"
    const val BEEP_16 = "16_beep"

    // vibrate
    const val VIBRATE_2 = "2_vibrate"
    const val VIBRATE_4 = "4_vibrate"
    const val VIBRATE_8 = "8_vibrate"
    const val VIBRATE_12 = "12_vibrate"
    const val VIBRATE_16 = "16_vibrate"

    // notice with vibrate
    const val NOTICE_VIBRATE_2 = "2_notice_vibrate"
    const val NOTICE_VIBRATE_4 = "4_notice_vibrate"
    const val NOTICE_VIBRATE_8 = "8_notice_vibrate"
    const val NOTICE_VIBRATE_12 = "12_notice_vibrate"
    const val NOTICE_VIBRATE_16 = "16_notice_vibrate"

    // beep with vibrate
    const val BEEP_VIBRATE_2 = "2_beep_vibrate"
    /**
     * Every value in this object is unique, so a channel id maps back to exactly one constant.
     */
    const val BEEP_VIBRATE_4 = "4_beep_vibrate"
    const val BEEP_VIBRATE_8 = "8_beep_vibrate"
    const val BEEP_VIBRATE_12 = "12_beep_vibrate"
    const val BEEP_VIBRATE_16 = "16_beep_vibrate"
}
