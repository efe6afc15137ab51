/*
 * Extension helpers that Activities, Fragments and Contexts use to start other screens, convert
 * millisecond timestamps to and from date strings, wake the screen over the lock screen, show or
 * hide the soft keyboard, and check runtime permissions and SIM slot count. The three
 * launchActivity variants share one flow: build an explicit Intent for the reified target class
 * with newIntent, apply the caller's init block, optionally add task-clearing flags, then start
 * it. Each helper is independent, so none needs another to be called first.
 */
package com.lorrorel.core.extensions

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Context.KEYGUARD_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorrorel.core.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Request code handed to requestPermissions, so the permission result for READ_CONTACTS comes back
 * to onRequestPermissionsResult under this value.
 */
private const val READ_CONTACTS_PERMISSION_REQUEST = 66

/**
 * Starts T with plain startActivity, so no result is returned; the init block runs before the
 * flags are added, so clearTask still applies even if init set its own flags.
 */
inline fun <reified T> Context.launchActivity(
    options: Bundle? = null,
    clearTask: Boolean = false,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // CLEAR_TASK only takes effect together with NEW_TASK, so together they make the started
    // activity the only one in a fresh task.
    if (clearTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivity(intent, options)
}

/**
 * Starts T through startActivityForResult; with the default requestCode of -1 the platform treats
 * it as a plain start and onActivityResult is never called.
 */
inline fun <reified T> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    clearTask: Boolean = false,
    isBackAnimation: Boolean = false,
    shouldPassLinkData: Boolean = true,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // Any data or action set in init is overwritten here when shouldPassLinkData is true.
    if (shouldPassLinkData) {
        // Forward the decoded link data and the action of the current intent
        intent.data = this.intent.data?.let { Uri.parse(Uri.decode(it.toString())) }
        intent.action = this.intent.action
    }
    if (clearTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivityForResult(intent, requestCode, options)
    // The slide animation is overridden only after the start call, because
    // overridePendingTransition applies to the transition that was just requested.
    if (isBackAnimation) {
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}

/**
 * Unlike the Activity variant, this one does not forward the host intent's data or action;
 * requireContext and requireActivity throw if the fragment is not attached.
 */
inline fun <reified T> Fragment.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    clearTask: Boolean = false,
    isBackAnimation: Boolean = false,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(requireContext())
    intent.init()
    if (clearTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivityForResult(intent, requestCode, options)
    if (isBackAnimation) {
        requireActivity().overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}

inline fun <reified T> newIntent(context: Context) = Intent(context, T::class.java)

/**
 * Formats in the device's default time zone, for example 0L gives 01/01/1970 in UTC and 12/31/1969
 * in any zone west of UTC.
 */
fun Long.toDateTimeString(): String {
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    return dateFormat.format(Date(this))
}

/**
 * Parses MM/dd/yyyy as midnight UTC, for example "01/02/1970" gives 86400000; any parse failure
 * returns the current time instead of throwing.
 */
fun String.toDateTime(): Long {
    try {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val parsedDate: Date = dateFormat.parse(this)
        return parsedDate.time
    } catch (e: Exception) {
        // Return current timestamp if parsing fails
        return Date().time
    }
}

fun Long.toDOBString(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return dateFormat.format(Date(this))
}

/**
 * The output follows the device's default locale, so the same timestamp reads differently across
 * languages.
 */
fun Long.toDOBStringProfile(): String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    return dateFormat.format(Date(this))
}

@Suppress("DEPRECATION")
fun Activity.turnScreenOnAndKeyguardOff() {
    // API 27 and above use the Activity methods; older versions set the equivalent window flags
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
    val manager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
    // Keyguard dismissal is only requested on API 26 and above; below that only the window flags
    // apply.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.requestDismissKeyguard(this, null)
    }
}

fun Activity.showKeyboard(view: View) {
    // The keyboard is shown only if the view actually accepted focus.
    if (view.requestFocus()) {
        SoftwareKeyboardControllerCompat(view).show()
    }
}

fun Activity.hideKeyboard() {
    // The content root is used so no focused view is needed; nothing happens if it is absent.
    val contentView = findViewById<View?>(android.R.id.content)
    if (contentView != null) {
        SoftwareKeyboardControllerCompat(contentView).hide()
    }
}

fun Activity.isReadContactPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.READ_CONTACTS
) == PackageManager.PERMISSION_GRANTED

fun Activity.requestReadContactPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.READ_CONTACTS),
        READ_CONTACTS_PERMISSION_REQUEST
    )
}

fun Activity.isLocationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED

fun Activity.isMicrophonePermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED

/** Whether the app may manage its own calls (its in-app calls), which also covers the microphone there. */
fun Activity.isManageOwnCallPermitted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.MANAGE_OWN_CALLS
) == PackageManager.PERMISSION_GRANTED

fun Activity.isCallPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.CALL_PHONE
) == PackageManager.PERMISSION_GRANTED



/**
 * Counts two or more modems (API 30+) or phones as dual SIM; returns false when no
 * TelephonyManager is available.
 */
fun Activity.isDualSim(): Boolean {
    val telephonyManager = ContextCompat.getSystemService(this,TelephonyManager::class.java)

    return telephonyManager?.let {
        val simCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            it.activeModemCount
        } else {
            it.phoneCount
        }
        simCount >= 2
    } ?: false
}

/**
 * True only when both CALL_PHONE and READ_PHONE_STATE are granted.
 */
fun Activity.isCallAndPhoneStatePermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}

/**
 * Runs the block with the activity cast to T only when it is an instance of T; otherwise nothing
 * happens.
 */
inline fun <reified T : Activity> FragmentActivity.checkActivity(invoke: T.() -> Unit) {
    if (this is T) {
        invoke(this)
    }
}

inline fun <reified T : Activity> Fragment.checkActivity(invoke: T.() -> Unit) =
    requireActivity().checkActivity(invoke)
