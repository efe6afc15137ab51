/*
 * Collects stateless extension helpers used across the app: dot page indicators, snackbar styling,
 * Glide image loading, Google Maps markers and settings, URL and query building, SavedStateHandle
 * property delegates, Retrofit and OkHttp request and response conversion, phone-number parsing
 * and RxJava repeat and retry operators. The functions keep no state of their own and read system
 * services, resources and the caller's objects on each call. Some are meant to work as pairs:
 * addBottomDots builds the row of dot TextViews that dotColorChange later recolors by index.
 * showSnackBar styles its bar through config, and setUpSnackBar sends LiveData events into
 * showSnackBar.
 */
package com.lorrorel.core.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.IntentSenderRequest
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.constants.MediaType
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.AppLog
import com.lorrorel.core.utils.OnSingleClickListener

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException
import retrofit2.Response

/**
 * Rebuilds this layout as a row of dotCount TextView dots, with the dot at currentPage in dotColor
 * and the rest in defaultDotColor; a dotCount of zero or less leaves the existing children
 * untouched. currentPage must lie in 0 until dotCount, because it indexes the views array
 * directly.
 */
fun LinearLayout.addBottomDots(dotCount: Int, currentPage: Int = 0, @ColorRes dotColor: Int = R.color.color_app_green, @ColorRes defaultDotColor: Int = R.color.transparent_grey, dotSize: Float? = null) {
    if (dotCount > 0) {
        removeAllViews()
        val views = arrayOfNulls<TextView>(dotCount)
        repeat(dotCount) {
            views[it] = TextView(context)
                .apply {
                    // Each dot is a single character produced from an HTML entity, so its size
                    // follows the text size set on the next line.
                    text = HtmlCompat.fromHtml("&#8226;", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, dotSize ?: resources.getDimension(R.dimen.font_size_10sp))
                    setTextColor(ContextCompat.getColor(context, defaultDotColor))
                    includeFontPadding = false
                    // Negative vertical padding trims the line height around the glyph so the row
                    // stays compact; at density 2.75, (-10).dpToPx gives -27 px.
                    setPadding(2.dpToPx, (-10).dpToPx, 2.dpToPx, (-10).dpToPx)
                    gravity = Gravity.CENTER_VERTICAL
                }
            addView(views[it], LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }

        if ((dotCount == 0).not())
            views[currentPage]?.setTextColor(ContextCompat.getColor(context, dotColor))
    }
}

fun Polyline.addInfoWindow(map: GoogleMap, title: String) {
    // Takes the middle point of the path, for example index 2 of 5 points; the polyline must have
    // at least one point or this indexing throws.
    val poly = points[points.size / 2] // choose such a position so that the path lies between the marker start and end

    // Hack to make the InfoWindow visible without marker
    val markerOptions = MarkerOptions().position(poly).title(title)
        .alpha(0f).icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        .anchor(0f, 0f)
    // in case of more than one polyline these tags will be handy
    map.addMarker(markerOptions)?.apply {
        tag = "polyline"
        showInfoWindow()
    }
}

fun String.buildLink(path: String? = null, queries: List<Pair<String, String>> = emptyList()): Uri {
    val builtUrl = toUri().buildUpon().apply {
        // The path is percent-decoded and then appended as already encoded, so it goes in raw; an
        // empty or null path adds nothing.
        path?.takeIf { it.isNotEmpty() }?.let { appendEncodedPath(Uri.decode(it)) }
        queries.forEach { query ->
            if (query.first.isNotEmpty() && query.second.isNotEmpty())
                appendQueryParameter(query.first, query.second)
        }
    }.build()

    // Collapse repeated slashes in the path
    val newPath = builtUrl.encodedPath.orEmpty().replace("/{2,}".toRegex(), "/")

    // Rebuilds the URI with the cleaned path while keeping its scheme, authority and query as they
    // were.
    return builtUrl.buildUpon().scheme(builtUrl.scheme).encodedPath(newPath).build()
}

// The form the app's callers use: the base URL as the first argument.
@JvmName("buildLinkFrom")
fun buildLink(url: String, path: String? = null, queries: List<Pair<String, String>> = emptyList()): Uri =
    url.buildLink(path, queries)

fun String.capitalized(): String {
    return if (isEmpty())
        this
    else
        this[0].let { firstChar ->
            when {
                // Only a lowercase first character is changed, using the default locale's title
                // case, so "abc" becomes "Abc" and "Abc" or "1abc" are returned unchanged.
                firstChar.isLowerCase() -> {
                    firstChar.titlecase(Locale.getDefault())
                }

                else -> {
                    "$firstChar"
                }
            }
        } + substring(1)

}

fun Context.clearNotification(notificationId: Int) {
    NotificationManagerCompat.from(this).apply {
        cancel(notificationId)
    }
}

/**
 * Requires the snackbar view's layout params to be MarginLayoutParams, or the cast throws.
 */
fun Snackbar.config(snackMsg: SnackMsg, extraBottomMargin: Int = 0) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // These margins are raw pixels, not dp; extraBottomMargin is added to the bottom margin only.
    params.setMargins(16, 16, 16, 16 + extraBottomMargin)
    // Assigning the params back makes the view pick up the new margins.
    view.layoutParams = params

    // Set the background color based on message type
    setBackgroundTint(
        when (snackMsg.msg_type) {
            "SUCCESS" -> "#FF159137".toColorInt()
            "ERROR" -> "#ED262A".toColorInt()
            else -> "#5c5c5c".toColorInt()
        }
    )
    // Lifts the bar above neighbouring content so it draws on top of it.
    ViewCompat.setElevation(view, 6f)
}

/*
 Converts a map with Any? values to Map<String,String> for query params.
 Null values are dropped so they don't become the String "null", then empty values are filtered out.
 */
fun Map<String, Any?>.convertMapToQueryMap(): Map<String, String> {
    // For example {"a" to 1, "b" to null, "c" to ""} becomes {"a" to "1"}, because the null is
    // removed first and the empty string after conversion.
    return this.filterValues { it != null }
        .mapValues { (_, value) -> if (value is String) value else value.toString() }.filterNotEmptyValues()
}

/**
 * Property delegate backed by the SavedStateHandle; when key is null the property's own name is
 * used as the key, so reads and writes of the same property always meet at the same entry.
 */
inline fun <reified T> SavedStateHandle.delegate(key: String? = null): ReadWriteProperty<Any, T?> =
    object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            return get<T>(key ?: property.name)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            set(key ?: property.name, value)
        }
    }

/**
 * Turns on the my-location layer only when fine location permission is granted, and turns off all
 * the listed map controls and gestures; with a null activity the layer is left as it was.
 */
fun GoogleMap.disableUiSettings(activity: Activity?) {
    // Enable the my-location layer only when there's right permission
    activity?.let {
        val loc1 = ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
        if (loc1 == PackageManager.PERMISSION_GRANTED) {
            isMyLocationEnabled = true
        }
    }
    with(uiSettings) {
        isMyLocationButtonEnabled = false
        isMapToolbarEnabled = false
        isCompassEnabled = false
        isRotateGesturesEnabled = false
        isZoomControlsEnabled = false
        isIndoorEnabled = false
        mapType = GoogleMap.MAP_TYPE_NORMAL
    }
}

/**
 * Attaches a failure listener to the settings task and also returns it, so the caller can keep a
 * reference to it. Only ResolvableApiException failures reach the callback, wrapped as an
 * IntentSenderRequest ready for an activity-result launcher; all other failures are ignored here.
 */
fun Task<LocationSettingsResponse>.doOnResolvableApiException(onResolvableApiException: (resolvableSettingsIntentSender: IntentSenderRequest) -> Unit = {}): OnFailureListener {
    val onFailureListener = OnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
            onResolvableApiException(intentSenderRequest)
        }
    }
    addOnFailureListener(onFailureListener)
    return onFailureListener
}

/**
 * Recolors the dots built by addBottomDots so only the child at currentPage gets dotColor. Every
 * child must be a TextView, or the cast throws; a currentPage out of range leaves every dot in
 * defaultDotColor.
 */
fun LinearLayout.dotColorChange(currentPage: Int, @ColorRes dotColor: Int = R.color.color_app_green, @ColorRes defaultDotColor: Int = R.color.transparent_grey) {
    if (childCount != 0) {
        (0 until childCount).forEach { i ->
            (getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(context, if (i == currentPage) dotColor else defaultDotColor)
            )
        }
    }
}

fun Map<String, String>.filterNotEmptyValues(): Map<String, String> {
    return filterValues { it.isNotEmpty() }
}

fun EditText.focus() {
    requestFocus()
    // Moves the cursor to the end of the existing text after focusing.
    setSelection(length())
}

/**
 * Parses with no default region, so only numbers written in international form with a leading plus
 * can succeed. Any parse failure, including null input, is caught and yields null instead of a
 * formatted string.
 */
fun String?.formatAsPhoneNumber(): String? {
    return runCatching {
        PhoneNumberUtil.getInstance().format(PhoneNumberUtil.getInstance().parse(this, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }.getOrNull()
}

fun Activity.getAppSettingsIntent(): Intent {
    return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // Points the settings screen at this app's own package details.
        data = Uri.fromParts("package", packageName, null)
    }
}

/**
 * Reads a typed argument, returning null for a null bundle or a missing key. Only the listed
 * primitive types, String and Parcelable subclasses are supported; any other T yields null. A
 * stored value of a different type falls back to Bundle's defaults, such as 0 or false, or null
 * for strings.
 */
inline fun <reified T : Any?> Bundle?.getArgumentOrNull(key: String): T? {
    if (this == null) return null
    if (!containsKey(key)) return null
    return when (T::class) {
        Double::class -> getDouble(key)
        Int::class -> getInt(key)
        String::class -> getString(key)
        Boolean::class -> getBoolean(key)
        Float::class -> getFloat(key)
        Long::class -> getLong(key)
        else -> if (Parcelable::class.java.isAssignableFrom(T::class.java))
            BundleCompat.getParcelable(this, key, T::class.java)
        else null
    } as T
}

// Queries the picked contact Uri and passes its display name and sanitized phone number to the callback,
// or nulls when nothing was found
fun Context.getContactDetailsFromUri(contactUri: Uri, callback: (String?, String?) -> Unit) {
    val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    // Set selection parameters
    val selectionClause = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1 AND " +
            ContactsContract.CommonDataKinds.Phone.NUMBER + " NOT NULL"

    val sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"

    // When the resolver returns a null cursor the function returns without ever calling the
    // callback; callers must not wait for a result in that case.
    val cursor = contentResolver.query(contactUri, projection, selectionClause, null, sortOrder)
        ?: return

    // The cursor is closed by use once the first row, which is the earliest display name in
    // ascending order, has been read.
    cursor.use {
        if (it.moveToFirst()) {
            val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val name = it.getString(nameIndex)
            val number = it.getString(numberIndex)
            // Removes every match of the sanitize pattern from the number and trims what remains
            // before handing it on.
            callback(name, Const.Patterns.sanitizePhone.replace(number, "").trim())
        } else {
            callback(null, null)
        }
    }
}

/**
 * Splits an international number into its dialing code and national part. For example "+1 650 253
 * 0000" gives ("+1", "6502530000"). A null, unparsable or invalid number gives (null, null).
 */
fun String?.getCountryCodeAndPhone(): Pair<String?, String?> {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return runCatching {
        phoneUtil.parse(this, null)
    }.getOrNull()?.let { parsed ->
        phoneUtil.isValidNumber(parsed).let {
            if (it.not()) null else parsed
        }
    }?.let {
        // Numbers flagged with an Italian leading zero get the zero put back in front, because the
        // parsed national number is stored without it.
        Pair("+${it.countryCode}", if (it.isItalianLeadingZero) "0${it.nationalNumber}" else it.nationalNumber.toString())
    } ?: Pair(null, null)
}

fun Context.getDefaultMapServiceIcon(): BitmapDescriptor {
    val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_zem_map)
    // Rasterizes the vector drawable at 32 x 71 dp converted to pixels; the drawable resource must
    // exist, or the non-null assertion throws.
    return BitmapDescriptorFactory.fromBitmap(drawable!!.toBitmap(32.dpToPx, 71.dpToPx))
}

/**
 * Converts dp to pixels using the system display density and truncates toward zero, so at density
 * 2.75 the value 2 becomes 5 and -10 becomes -27.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Sets slide-in and slide-out animations for forward navigation and the mirrored set for popping
 * back.
 */
fun getLorrorelNavOptions(): NavOptions = NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
    .setPopEnterAnim(R.anim.slide_in_left)
    .setPopExitAnim(R.anim.slide_out_right).build()

/**
 * Renders a view that need not be attached, such as an inflated marker layout, into a bitmap the
 * size of its content.
 */
fun View.getMarkerBitmap(): Bitmap {
    // Measuring with unspecified specs lets the view choose its natural size; without measure and
    // layout its size would be zero and bitmap creation would fail.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(
        measuredWidth, measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

fun View.invalidateAndRequestLayout() {
    invalidate()
    requestLayout()
}

/**
 * A null activity returns false. Otherwise the active network must exist, and on API 28 and up it
 * must be fully connected, while older versions also accept a network that is still connecting.
 */
@SuppressLint("MissingPermission")
fun Activity?.isInternetConnected(): Boolean {
    // Each path inside this block returns from the function, so the elvis branch below runs only
    // when the receiver is null.
    this?.apply {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null &&
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    activeNetwork.isConnected
                else
                    activeNetwork.isConnectedOrConnecting
    } ?: return false
}

/**
 * Check if a service is running
 *
 * @param service the class of the Service
 * @return true running, false otherwise
 */
fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
    // Matches running services by fully qualified class name; on recent Android versions this list
    // holds only the caller's own services.
    return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE)
        .any { it.service.className == service.name }
}

/**
 * Returns the first character followed by a dot, so "Smith" becomes "S."; null or empty input
 * returns an empty string.
 */
fun String?.lastName() = if (this.isNullOrEmpty()) "" else "".plus(substring(0, 1)).plus(".")

fun ImageView.loadIcon(@DrawableRes icon: Int) {
    Glide.with(this).load(icon).into(this)
}

fun Context.loadJSONFromAssets(fileName: String): String {
    // Opens the named asset from the app's assets; a missing file makes open throw an IOException.
    val inputStream = applicationContext.assets.open(fileName)
    // Reads the whole file as text and closes the stream through use.
    return inputStream.bufferedReader().use { it.readText() }
}

/**
 * Loads any model Glide accepts, such as a URL string, Uri or File, and caches both source and
 * transformed results on disk.
 */
fun ImageView.loadUrl(url: Any?, @DrawableRes placeHolder: Int, isOverrideSize: Boolean = false) {
    if (isOverrideSize) {
        val size = resources.getDimensionPixelSize(R.dimen._46sdp)
        // With isOverrideSize, the image is decoded to a square whose side is the _46sdp dimension
        // in pixels.
        Glide.with(this).load(url).placeholder(placeHolder).override(size).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    } else {
        // Otherwise dontTransform skips the fit transformation, so the image is shown as the
        // ImageView's scale type arranges it.
        Glide.with(this).load(url).dontTransform().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    }
}

/**
 * Delegate with a fixed key that never returns null: when the key is absent, the default is stored
 * and returned, so later reads find it in the handle.
 */
inline fun <reified T> SavedStateHandle.nonNullDelegate(key: String, defaultValue: T) = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return if (contains(key)) {
            when {
                // For maps, lists and sets the stored entries are copied into defaultValue and
                // that same instance is stored and returned, so defaultValue must be a mutable
                // collection instance; a read-only one fails on the cast or the add.
                Map::class.java.isAssignableFrom(T::class.java) -> {
                    // Handle Map objects
                    val mapValue = get<Map<Any, Any>>(key)
                    mapValue?.let { (defaultValue as MutableMap<Any, Any>).putAll(it) }
                    remove<T>(key)
                    setValue(thisRef, property, defaultValue)
                    defaultValue
                }

                List::class.java.isAssignableFrom(T::class.java) -> {
                    // Handle List objects
                    val listValue = get<List<Any>>(key)
                    listValue?.let { (defaultValue as MutableList<Any>).addAll(it) }
                    remove<T>(key)
                    setValue(thisRef, property, defaultValue)
                    defaultValue
                }

                Set::class.java.isAssignableFrom(T::class.java) -> {
                    // Handle Set objects
                    val setItems = get<Set<Any>>(key)
                    setItems?.let { (defaultValue as MutableSet<Any>).addAll(it) }
                    remove<T>(key)
                    setValue(thisRef, property, defaultValue)
                    defaultValue
                }

                else -> {
                    // Handle other types
                    val value = get<T>(key) ?: defaultValue
                    setValue(thisRef, property, value)
                    value
                }
            }
        } else {
            setValue(thisRef, property, defaultValue)
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        set(key, value)
    }
}

/**
 * Decodes a Retrofit error body as JSON into T, returning null for a null response, a missing body
 * or any read or parse failure, which is logged.
 */
inline fun <reified T : Any> Response<*>?.parseErrorBody(): T? {
    return runCatching {
        // Reading the error body consumes it, so it can be parsed only once per response.
        this?.errorBody()?.string()?.let {
            Gson().fromJson(it, T::class.java)
        }
    }.onFailure {
        AppLog.handleException("Extensions::parseErrorBody", it)
    }.onSuccess {
        // This returns from parseErrorBody itself, so getOrNull below is reached only after a
        // failure and then yields null.
        return it
    }.getOrNull()
}

fun Uri.removeQueryFields(fields: List<String>): Uri {
    // Names are read before clearQuery, because the builder works on a copy and this Uri keeps its
    // original query.
    val queryParameterNames = queryParameterNames
    val builder = buildUpon().clearQuery()
    queryParameterNames.forEach { field ->
        if (!fields.contains(field)) {
            // Each kept name is appended once with its first value, so "?a=1&a=2&b=3" with fields
            // ["b"] becomes "?a=1".
            builder.appendQueryParameter(field, getQueryParameter(field))
        }
    }
    return builder.build()
}


/**
 * Resubscribes after each completion, up to maxRepeat times, with doubling delays. With
 * initialDelay 1 second and maxRepeat 3, the waits are 1, 2 and 4 seconds, giving four
 * subscriptions in all.
 */
fun <T : Any> Observable<T>.repeatWithExponentialBackoff(maxRepeat: Int, initialDelay: Long, unit: TimeUnit): Observable<T> {
    return repeatWhen({ completed ->
        completed.zipWith(Observable.range(1, maxRepeat), BiFunction { _: Any, repeatCount: Int -> repeatCount }).flatMap { repeatCount ->
            if (repeatCount < maxRepeat + 1) {
                val delay = initialDelay * 2.0.pow(repeatCount - 1).toLong()
                Observable.timer(delay, unit)
            } else {
                Observable.empty()
            }
        }
    })
}

/**
 * Handler for retryWhen: an InterruptedException resubscribes after one second, with no limit on
 * attempts, while any other error is passed on and ends the stream.
 */
fun Observable<Throwable>.retryWhenErrorSearch(): Observable<Any> {
    return flatMap {
        when (it) {
            is InterruptedException -> {
                // We had an error, but it was only interrupted search
                // We can handle a retry here
                Observable.timer(1, TimeUnit.SECONDS)
            }
            else -> {
                // Error cannot be recovered
                return@flatMap Observable.error<Any>(it)
            }
        }
    }
}

inline fun <reified T : Serializable> Bundle?.serializable(key: String): T? {
    if (this == null) return null
    // BundleCompat reads the value in the form each API level supports; a missing key or a value
    // of another type gives null.
    return BundleCompat.getSerializable(this, key, T::class.java)
}

fun View.setMargins(marginLeft: Int = 0, marginTop: Int = 0, marginRight: Int = 0, marginBottom: Int = 0) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
        setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }
}

/**
 * Each side defaults to its current margin, so setMarginsExt(top = 8) changes only the top. Unlike
 * setMargins, the params must be MarginLayoutParams or the cast throws.
 */
fun View.setMarginsExt(left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(left, top, right, bottom)
        // Reassigning the params makes the view lay itself out again with the new margins.
        this@setMarginsExt.layoutParams = this
    }
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    clickListener?.let {
        // The given listener is wrapped in OnSingleClickListener; passing null removes any click
        // listener.
        setOnClickListener(OnSingleClickListener(it))
    } ?: kotlin.run {
        setOnClickListener(null)
    }
}

/*
    Sets up a snackbar observer for the specified lifecycle owner and snackbar event.
    When the snackbar event is triggered, a snackbar is displayed with the provided message.
 */

fun View.setUpSnackBar(lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<EventMsg<SnackMsg>>) {
    // LiveData delivers events only while the lifecycle owner is at least started, and removes the
    // observer when it is destroyed.
    snackbarEvent.observe(lifecycleOwner, EventObserver {
        this.showSnackBar(it)
    })
}

fun View.shake() {
    // Moves the view 10 pixels right of its position and back; CycleInterpolator(7) repeats that
    // swing seven times within the 500 ms duration.
    val shake = TranslateAnimation(0f, 10f, 0f, 0f)
    shake.interpolator = CycleInterpolator(7f)
    shake.duration = 500
    this.startAnimation(shake)
}

/**
 * shows a snackBar for the given message
 * @param snackMsg required - snackBar text, length and message type
 * @param anchorView optional - shows snackBar above the anchor view passed, when that view is shown
 * @param actionString optional - add an action item on the snackBar with the text passed
 * @param actionCallback optional - add an action that is triggered when the actionString button is clicked
 * @param extraBottomMargin optional - extra margin added below the snackBar
 */

fun View.showSnackBar(snackMsg: SnackMsg, anchorView: View? = null, actionString: String? = null, actionCallback: View.OnClickListener? = null, extraBottomMargin: Int = 0): Snackbar {
    val snackBar = Snackbar.make(this, snackMsg.msg, snackMsg.length)
    snackBar.setActionTextColor(Color.WHITE)

    // The action button is added only when both the text and the callback are given.
    actionString?.let { actionText ->
        actionCallback?.let {
            snackBar.setAction(actionText, it)
        }
    }

    // Allows the message to wrap over several lines instead of being cut to one.
    snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setSingleLine(false)

    anchorView?.let {
        // The anchor is used only when it is currently shown; otherwise the bar keeps its default
        // position.
        val shownAnchorView = if (anchorView.isShown) anchorView else null

        shownAnchorView?.let { snackBar.setAnchorView(it) }
    }
    // Set the configuration
    snackBar.config(snackMsg, extraBottomMargin)
    // Show the SnackBar
    snackBar.show()

    // Returned so callers can dismiss or update the bar later.
    return snackBar
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    // The ArrayList constructor copies the elements into a new list.
    return ArrayList(this)
}


/**
 * Builds multipart parts from a map, dropping null values. Strings are sent as form text and Files
 * as image bodies; any other value is serialized to JSON with Gson, so 5 becomes "5" and listOf(1,
 * 2) becomes "[1,2]".
 */
fun Map<String, Any?>.toConvertRequestBodyMap(): HashMap<String, RequestBody> {
    val mapValues = HashMap<String, RequestBody>()
    filterNot { it.value == null }.forEach {
        val value = it.value // Get the value from the map
        var body: RequestBody? = null
        when {
            value is String -> {
                body = value.toRequestBody(MediaType.TYPE_FORM)
            }

            value is File -> {
                body = value.asRequestBody(MediaType.TYPE_IMAGE)
            }

            else -> {
                val gson = Gson()
                val handler = gson.toJson(value) as String
                body = handler.toRequestBody(MediaType.TYPE_FORM)
            }
        }
        if (body != null) {
            mapValues[it.key] = body
        }
    }
    return mapValues
}

/**
 * Builds a file part from a path. A null or blank path, or an exception while building, yields a
 * part with an empty filename and an empty text body. A null requestParam becomes an empty part
 * name.
 */
fun String?.toFileRequestBody(requestParam: String? = "pictureData"): MultipartBody.Part {
    val fileBody = "".toRequestBody(MediaType.TYPE_TEXT)
    return try {
        if (this.isNullOrBlank())
            MultipartBody.Part.createFormData(requestParam ?: "", "", fileBody)
        else {
            val file = File(this)
            val requestBody = file.asRequestBody(MediaType.TYPE_IMAGE)
            MultipartBody.Part.createFormData(requestParam ?: "", file.name, requestBody)
        }
    } catch (ex: Exception) {
        MultipartBody.Part.createFormData(requestParam ?: "", "", fileBody)
    }
}

fun String?.toHtml(): Spanned? {
    // CRLF pairs are turned into plain line feeds first so each gives one <br> with no stray
    // carriage return; "a\r\nb" renders as two lines.
    return if (isNullOrEmpty()) null else HtmlCompat.fromHtml(this.replace("\r\n", "\n").replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * False for the 0,0 point an empty Location holds before any fix and for values out of range:
 * only a real position is taken as one in the country the user is in.
 */
fun LatLng.isCurrentCountryLatLng(): Boolean =
    !(latitude == 0.0 && longitude == 0.0) && latitude in -90.0..90.0 && longitude in -180.0..180.0

/**
 * Builds a Location holding only the coordinates, stamped with the current wall-clock time.
 */
fun LatLng.toLocation(): Location {
    val location = Location("")
    location.latitude = latitude
    location.longitude = longitude
    location.time = System.currentTimeMillis()
    return location
}

fun String?.trimString(): String {
    // Splitting with limit 3 leaves any further commas in the third piece, so only the first two
    // pieces matter.
    val locationList = this?.split(",", limit = 3)
    return locationList?.let {
        if (it.isNotEmpty() && it.size > 2)
            // "A, B, C, D" becomes "A, B"; input with fewer than three pieces is returned
            // unchanged, and null becomes an empty string.
            it.subList(0, 2).joinToString(",") else null
    } ?: run {
        this ?: ""
    }
}

fun <T> Response<T>.toResult(): Result<T> {
    // Successful responses must carry a body, because a null body fails the non-null assertion;
    // unsuccessful ones become an HttpException failure.
    return if (isSuccessful) Result.success(body()!!)
    else Result.failure(HttpException(this))
}

/**
 * The same factor drives size and opacity, so 0.5 draws the view at half size and half
 * transparent.
 */
fun View.updateScaleXYAndAlpha(update: Float) {
    scaleX = update
    scaleY = update
    alpha = update
}

/**
 * Plays a waveform whose timings alternate between off and on, starting with off. repeat is the
 * index in the pattern where looping starts, or -1 to play the pattern once.
 */
fun Context.vibrate(milliseconds: LongArray, repeat: Int) {
    // On API 31 and up the default vibrator is taken from VibratorManager; older versions use the
    // vibrator service directly.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createWaveform(milliseconds, repeat))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(milliseconds, repeat)
    }
}

inline fun <reified T : Serializable> Intent?.serializable(key: String): T? {
    if (this == null) return null
    // IntentCompat reads the extra in the form each API level supports; a null intent, a missing
    // key or a value of another type gives null.
    return IntentCompat.getSerializableExtra(this, key, T::class.java)
}

/**
 * RoundedCorners, CenterCrop and CenterInside are applied alone. GranularRoundedCorners is applied
 * after a CenterCrop so the corners round the cropped image. Any other transformation is followed
 * by rounded corners with a radius of 25 pixels.
 */
fun ImageView.loadUrl(url: Any?, @DrawableRes placeHolder: Int, transformations: Transformation<Bitmap>) {
    if (transformations is RoundedCorners || transformations is CenterCrop || transformations is CenterInside)
        Glide.with(this).load(url).transform(transformations).placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    else if (transformations is GranularRoundedCorners)
        Glide.with(this).load(url).transform(CenterCrop(), transformations).placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    else
        Glide.with(this).load(url).transform(transformations, RoundedCorners(25)).placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}
