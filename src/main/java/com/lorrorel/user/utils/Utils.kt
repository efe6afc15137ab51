/*
 * Collects stateless helpers for the user app: deep-link building, status-code text lookup,
 * notification channel and style setup, device checks and a merchant opening-time label. Most text
 * getters only build a resource key of the form prefix_code and resolve it through the core
 * module's getStringByKey. The channel setup turns raw sound resources into URIs with buildRawUri
 * and pairs them with vibration patterns before one bulk registration. The only state is the time
 * zone id and screen metrics, captured once when the object is first accessed.
 */
package com.lorrorel.user.utils

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Location
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.DateUtils

import androidx.annotation.RawRes
import androidx.core.app.NotificationCompat
import androidx.core.location.LocationCompat
import androidx.core.net.toUri

import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.user.models.merchantCategoryResponse.NextOpenHour

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Utils {

    /**
     * Read once when the object initializes, so a later change of the default time zone is not
     * reflected here.
     */
    val timeZoneName: String = TimeZone.getDefault().id

    /**
     * Taken from the system-level Resources, not an activity's configuration, and captured once,
     * so a later rotation or display change does not update this width, the height below or the
     * density scale factor.
     */
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight = Resources.getSystem().displayMetrics.heightPixels

    val screenDensity = Resources.getSystem().displayMetrics.density

    /**
     * Builds a relative link with no scheme or host, such as
     * /user/service/dvs/products?number=...; each null argument is left out, while an empty string
     * is still appended as an empty parameter.
     */
    fun createDvsProductPageLink(
        number: String? = null,
        name: String? = null,
        picture: String? = null,
        localPicture: String? = null,
    ): String {
        val builder = Uri.parse("/user/service/dvs/products").buildUpon()
        // The phone number is cleaned by deleting every match of the shared sanitizePhone regex
        // before it is added.
        number?.let { builder.appendQueryParameter("number", Const.Patterns.sanitizePhone.replace(it, "")) }
        // Uri.encode runs first and appendQueryParameter encodes again, so a space becomes %20 and
        // then %2520 in the returned string; a reader must decode twice to get the raw name, and
        // the same holds for both picture values.
        name?.let { builder.appendQueryParameter("name", Uri.encode(it)) }
        picture?.let { builder.appendQueryParameter("picture", Uri.encode(it)) }
        localPicture?.let { builder.appendQueryParameter("local_picture", Uri.encode(it)) }
        val uri = builder.build()
        return uri.toString()
    }

    /**
     * Resolves the key welcome_title_<code> through the core helper; for example code 3 looks up
     * welcome_title_3.
     */
    fun getWelcomeTitle(context: Context, code: Int): String {
        val tag = "welcome_title_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    fun getWelcomeSubTitle(context: Context, code: Int): String {
        val tag = "welcome_sub_title_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    /**
     * A null code is interpolated as the text null, so the lookup key becomes order_status_null
     * rather than failing; the other status and message getters below behave the same way.
     */
    fun getOrderStatus(context: Context, code: String?): String {
        val tag = "order_status_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    /**
     * Same key pattern as the order status getter, with the delivery_track_status_ prefix.
     */
    fun getOrderTrackStatus(context: Context, code: String?): String {
        val tag = "delivery_track_status_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    fun getOrderTrackStatusMessage(context: Context, code: String?): String {
        val tag = "order_track_msg_status_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    fun getTransactionStatus(context: Context, code: String?): String {
        val tag = "transaction_status_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    fun getTransactionMsg(context: Context, code: String?): String {
        val tag = "transaction_msg_$code"
        return com.lorrorel.core.utils.Utils.getStringByKey(context, tag)
    }

    fun buildRawUri(@RawRes id: Int, context: Context): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath("$id")
            .build()
    }

    /**
     * Vibration timings in milliseconds: one-second buzzes and gaps for the counted patterns,
     * shorter on and off values for the call and basic patterns.
     */
    private const val VIBRATE_1 = 1000 * 1
    private const val VIBRATE_CALL = 500
    private const val VIBRATE_BASIC = 200
    private const val SPACE_CALL = 200
    private const val SPACE_BASIC = 100

    /**
     * Registers the app's full set of notification channels in one call; channel ids encode the
     * sound (alert, beep, notice), an optional repeat count prefix (2, 4, 8, 12, 16) and an
     * optional _vibrate suffix whose buzz count matches that prefix. Re-creating an existing id
     * does not change its sound, vibration or importance, so changing these settings needs a new
     * channel id.
     */
    fun generateNotificationChannels(applicationContext: Context) {

        // Channels exist only from Android 8.0, so on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Patterns alternate off and on durations starting with an initial delay; here 0
            // delay, then 500 on, 200 off, 500 on, 200 off, 500 on gives three buzzes over 1900
            // ms.
            val vibrateCall = longArrayOf(
                0,
                VIBRATE_CALL.toLong(),
                SPACE_CALL.toLong(),
                VIBRATE_CALL.toLong(),
                SPACE_CALL.toLong(),
                VIBRATE_CALL.toLong()
            )
            // One 1000 ms buzz with no delay.
            val vibrate1 = longArrayOf(
                0,
                VIBRATE_1.toLong()
            )
            // 1000 on, 1000 off, 1000 on: two buzzes. The larger patterns follow the same rule, so
            // n buzzes need 2n minus 1 entries after the leading zero.
            val vibrate2 = longArrayOf(
                0,
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong()
            )
            // Seven one-second entries: four buzzes separated by three pauses.
            val vibrate4 = longArrayOf(
                0,
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong()
            )
            // Fifteen entries: eight buzzes and seven pauses.
            val vibrate8 = longArrayOf(
                0,
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong()
            )
            // Twenty-three entries: twelve buzzes and eleven pauses.
            val vibrate12 = longArrayOf(
                0,

                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong()
            )

            // Thirty-one entries: sixteen buzzes and fifteen pauses.
            val vibrate16 = longArrayOf(
                0,

                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong(),
                VIBRATE_1.toLong()
            )
            // 200 on, 100 off, 200 on, then a trailing 100 ms pause, so the pattern lasts 600 ms.
            val vibrateBasic = longArrayOf(
                0,
                VIBRATE_BASIC.toLong(),
                SPACE_BASIC.toLong(),
                VIBRATE_BASIC.toLong(),
                SPACE_BASIC.toLong()
            )

            // Built by string template rather than buildRawUri, but yields the same
            // android.resource form using the core module's incoming sound id.
            val incomingRingtoneRingUri = "android.resource://${applicationContext.packageName}/${R.raw.incoming}".toUri()

            // The unnumbered alert, beep and notice sounds come from the core module's R, while
            // the numbered variants come from this module's R; the URI authority is always this
            // app's package name.
            val alertRingUri = buildRawUri(R.raw.alert, applicationContext)
            val alert_2RingUri = buildRawUri(com.lorrorel.user.R.raw.alert_2, applicationContext)
            val alert_4RingUri = buildRawUri(com.lorrorel.user.R.raw.alert_4, applicationContext)
            val alert_8RingUri = buildRawUri(com.lorrorel.user.R.raw.alert_8, applicationContext)
            val alert_12RingUri = buildRawUri(com.lorrorel.user.R.raw.alert_12, applicationContext)
            val alert_16RingUri = buildRawUri(com.lorrorel.user.R.raw.alert_16, applicationContext)
            val beepRingUri = buildRawUri(R.raw.beep, applicationContext)
            val beep_2RingUri = buildRawUri(com.lorrorel.user.R.raw.beep_2, applicationContext)
            val beep_4RingUri = buildRawUri(com.lorrorel.user.R.raw.beep_4, applicationContext)
            val beep_8RingUri = buildRawUri(com.lorrorel.user.R.raw.beep_8, applicationContext)
            val beep_12RingUri = buildRawUri(com.lorrorel.user.R.raw.beep_12, applicationContext)
            val beep_16RingUri = buildRawUri(com.lorrorel.user.R.raw.beep_16, applicationContext)
            val noticeRingUri = buildRawUri(R.raw.notice, applicationContext)
            val notice_2RingUri = buildRawUri(com.lorrorel.user.R.raw.notice_2, applicationContext)
            val notice_4RingUri = buildRawUri(com.lorrorel.user.R.raw.notice_4, applicationContext)
            val notice_8RingUri = buildRawUri(com.lorrorel.user.R.raw.notice_8, applicationContext)
            val notice_12RingUri = buildRawUri(com.lorrorel.user.R.raw.notice_12, applicationContext)
            val notice_16RingUri = buildRawUri(com.lorrorel.user.R.raw.notice_16, applicationContext)

            // Used only by the call channel, which is flagged as ringtone usage.
            val callAudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build()
            // Shared by every channel that has its own sound other than the call channel.
            val alertAudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .build()

            // Only normal and call set importance explicitly; any parameter not passed takes the
            // core helper's default. The plain vibrate channels set no sound URI, and the ids here
            // are what notifications must reference to pick a channel.
            val channels = arrayListOf(

                com.lorrorel.core.utils.Utils.getNotificationChannel("normal", importance = NotificationManager.IMPORTANCE_DEFAULT, vibrationPattern = vibrateBasic),
                com.lorrorel.core.utils.Utils.getNotificationChannel("chat", vibrationPattern = vibrateBasic),
                com.lorrorel.core.utils.Utils.getNotificationChannel("high", vibrationPattern = vibrateCall),
                com.lorrorel.core.utils.Utils.getNotificationChannel("call", importance = NotificationManager.IMPORTANCE_MAX, soundUri = incomingRingtoneRingUri, audioAttributes = callAudioAttributes, vibrationPattern = vibrateCall),

                com.lorrorel.core.utils.Utils.getNotificationChannel("alert", soundUri = alertRingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_alert", soundUri = alert_2RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_alert", soundUri = alert_4RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_alert", soundUri = alert_8RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_alert", soundUri = alert_12RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_alert", soundUri = alert_16RingUri, audioAttributes = alertAudioAttributes),

                com.lorrorel.core.utils.Utils.getNotificationChannel("alert_vibrate", soundUri = alertRingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate1),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_alert_vibrate", soundUri = alert_2RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate2),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_alert_vibrate", soundUri = alert_4RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate4),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_alert_vibrate", soundUri = alert_8RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate8),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_alert_vibrate", soundUri = alert_12RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate12),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_alert_vibrate", soundUri = alert_16RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate16),

                com.lorrorel.core.utils.Utils.getNotificationChannel("beep", soundUri = beepRingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_beep", soundUri = beep_2RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_beep", soundUri = beep_4RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_beep", soundUri = beep_8RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_beep", soundUri = beep_12RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_beep", soundUri = beep_16RingUri, audioAttributes = alertAudioAttributes),

                com.lorrorel.core.utils.Utils.getNotificationChannel("beep_vibrate", soundUri = beepRingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate1),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_beep_vibrate", soundUri = beep_2RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate2),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_beep_vibrate", soundUri = beep_4RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate4),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_beep_vibrate", soundUri = beep_8RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate8),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_beep_vibrate", soundUri = beep_12RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate12),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_beep_vibrate", soundUri = beep_16RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate16),

                com.lorrorel.core.utils.Utils.getNotificationChannel("notice", soundUri = noticeRingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_notice", soundUri = notice_2RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_notice", soundUri = notice_4RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_notice", soundUri = notice_8RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_notice", soundUri = notice_12RingUri, audioAttributes = alertAudioAttributes),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_notice", soundUri = notice_16RingUri, audioAttributes = alertAudioAttributes),

                com.lorrorel.core.utils.Utils.getNotificationChannel("notice_vibrate", soundUri = noticeRingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate1),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_notice_vibrate", soundUri = notice_2RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate2),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_notice_vibrate", soundUri = notice_4RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate4),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_notice_vibrate", soundUri = notice_8RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate8),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_notice_vibrate", soundUri = notice_12RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate12),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_notice_vibrate", soundUri = notice_16RingUri, audioAttributes = alertAudioAttributes, vibrationPattern = vibrate16),

                com.lorrorel.core.utils.Utils.getNotificationChannel("vibrate", vibrationPattern = vibrate1),
                com.lorrorel.core.utils.Utils.getNotificationChannel("2_vibrate", vibrationPattern = vibrate2),
                com.lorrorel.core.utils.Utils.getNotificationChannel("4_vibrate", vibrationPattern = vibrate4),
                com.lorrorel.core.utils.Utils.getNotificationChannel("8_vibrate", vibrationPattern = vibrate8),
                com.lorrorel.core.utils.Utils.getNotificationChannel("12_vibrate", vibrationPattern = vibrate12),
                com.lorrorel.core.utils.Utils.getNotificationChannel("16_vibrate", vibrationPattern = vibrate16),
            )

            // A single bulk call registers the whole list.
            notificationManager.createNotificationChannels(channels)
        }
    }

    /**
     * Expanded-view style showing the full message under its own title; both arguments may be
     * null.
     */
    fun getBigTextStyle(message: CharSequence?, contentTitle: CharSequence?): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle().bigText(message)
            .setBigContentTitle(contentTitle)
    }

    /**
     * The cast to Bitmap? picks the bitmap overload of bigLargeIcon; passing null hides the large
     * icon while the picture is expanded.
     */
    fun getImageNotifyStyle(bitmap: Bitmap): NotificationCompat.BigPictureStyle {
        return NotificationCompat.BigPictureStyle().bigPicture(bitmap)
            .bigLargeIcon(null as Bitmap?)
    }

    /**
     * Returns false when the connectivity service or the active network info is missing. It
     * reports only that an active network exists, not that the internet is reachable.
     */
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // From Android 9 the network must be fully connected; on older versions a network still
        // connecting also counts as connected.
        return activeNetworkInfo != null && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activeNetworkInfo.isConnected
        } else {
            activeNetworkInfo.isConnectedOrConnecting
        }
    }

    /**
     * Synchronized on the Utils object, so concurrent callers run this check one at a time.
     */
    @Synchronized
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws when the package is not found, which runCatching turns into null
        // and so false. Packages hidden by Android 11+ package visibility rules are reported as
        // not installed.
        return runCatching {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        }.getOrNull() != null
    }

    /**
     * LocationCompat handles the API differences in reading the mock flag.
     */
    fun isMockLocationOn(location: Location): Boolean {
        return LocationCompat.isMock(location)
    }

    /**
     * Only the exact codes 451 and 474 count as an expired session; null or any other value gives
     * false.
     */
    fun isUserSessionExpired(errorCode: String?): Boolean {
        if (TextUtils.equals(errorCode, "451")) {
            return true
        }
        return TextUtils.equals(errorCode, "474")
    }

    /**
     * Returns an empty string for a null nextOpenHour. Otherwise it fills a Calendar with the
     * stored weekday and start time and picks a time-only label when that falls on today's date,
     * or a weekday-plus-time label otherwise.
     */
    fun getMerchantNextOpeningHours(
        context: Context,
        nextOpenHour: NextOpenHour?,
    ): String {
        nextOpenHour?.let {
            val calendar = Calendar.getInstance()
            // Opening time in seconds since midnight
            val from = it.from
            // Calendar.DAY_OF_WEEK is one-based
            val day = it.day + 1
            // Setting DAY_OF_WEEK resolves within the current week, as defined by the default
            // locale's first day of week.
            calendar.set(Calendar.DAY_OF_WEEK, day)
            // When the stored day is 7 or more, the incremented value exceeds 7 and the calendar
            // is moved one week forward after the day is set.
            if (day > 7) {
                calendar.add(Calendar.WEEK_OF_MONTH, 1)
            }
            // Hours come from whole seconds divided by 3600 and minutes from the remainder; for
            // from = 34200 this gives 9 and 30.
            calendar
                .set(Calendar.HOUR_OF_DAY, from / 3600)
            // HOUR and AM_PM are set after HOUR_OF_DAY, so the calendar derives the hour from HOUR
            // plus AM; in the default lenient mode from = 50400 gives HOUR 14 with AM, which still
            // resolves to 14:00.
            calendar.set(Calendar.HOUR, from / 3600)
            calendar.set(Calendar.MINUTE, (from % 3600) / 60)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.AM_PM, Calendar.AM)
            return when {
                // DateUtils.isToday compares against the device's current date in the default time
                // zone; the time uses the locale's short format, such as 9:30 AM.
                DateUtils.isToday(calendar.getTimeInMillis()) -> {
                    context.getString(
                        com.lorrorel.user.R.string.ecommerce_txt_merchant_open_from,
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.time)
                    )
                }
                else -> {
                    // EEEE gives the full weekday name in the default locale, for example Tuesday,
                    // followed by the short time.
                    context.getString(
                        com.lorrorel.user.R.string.ecommerce_txt_merchant_open_from_specific_day,
                        SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.time),
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.time)
                    )
                }
            }
        }
        // Reached only when nextOpenHour is null.
        return ""
    }

    /**
     * Divides the value by the rate, so 100.0 at rate 4.0 gives 25.0; a zero rate yields Infinity,
     * or NaN for a zero value, because Double division does not throw.
     */
    fun convertCurrencyToEuro(value: Double, rate: Double) : Double {
        return value.div(rate)
    }
}
