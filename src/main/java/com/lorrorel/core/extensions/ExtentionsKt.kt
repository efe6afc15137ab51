/*
 * Collects stand-alone Kotlin extension and helper functions used across the app, grouped only by
 * the type they extend: views and snackbars, Google Maps objects, phone-number parsing, Retrofit
 * and OkHttp request or response handling, SavedStateHandle property delegates, and Glide image
 * loading. No state is shared between the functions. Several work in pairs: addBottomDots builds
 * the page indicator that dotColorChange later recolours, showSnackBar styles each bar through
 * Snackbar.config, and setUpSnackBar feeds LiveData events into showSnackBar. The delegates read
 * and write the handle's entries directly, so every property access goes through the handle.
 */
package com.lorrorel.core.extensions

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
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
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
import com.lorrorel.core.R
import com.lorrorel.core.constants.MediaType
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.core.models.EventMsg
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.core.utils.OnSingleClickListener
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Rebuilds the indicator from scratch as one bullet TextView per page, with all bullets in the
 * default colour and the bullet at currentPage highlighted. currentPage must lie in 0 until
 * dotCount.
 */
fun LinearLayout.addBottomDots(dotCount: Int,
                               currentPage: Int = 0,
                               @ColorRes dotColor: Int = R.color.color_app_green,
                               @ColorRes defaultDotColor: Int = R.color.transparent_grey) {
    // Zero or negative counts leave the existing children untouched.
    if (dotCount > 0) {
        removeAllViews()
        val dots = arrayOfNulls<TextView>(dotCount)
        for (counter in 0 until dotCount) {
            val tv = TextView(context)
            tv.text = "\u2022"
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.resources.getDimension(R.dimen.font_size_10sp))
            tv.setTextColor(ContextCompat.getColor(tv.context, defaultDotColor))
            tv.setPadding(2.dpToPx, 0, 2.dpToPx, 0)
            dots[counter] = tv
            addView(dots[counter])
        }

        if (dotCount == 0) {
            return
        }

        dots[currentPage]?.setTextColor(ContextCompat.getColor(context, dotColor))
    }
}

fun Polyline.addInfoWindow(map: GoogleMap, title: String) {
    // Anchors at the middle point by index: with 5 points it uses index 2, and with 4 points it
    // also uses index 2.
    val latLng = this.points[this.points.size / 2]
    // A transparent 1x1 bitmap with alpha 0 gives a marker that cannot be seen but still carries
    // the title, so only its info window shows.
    val source: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    val icon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(source)
    val marker = map.addMarker(MarkerOptions().position(latLng).alpha(0f).icon(icon).title(title).anchor(0f, 0f))
    // The fixed tag lets marker handlers tell this marker apart from markers that were placed
    // normally.
    marker?.tag = "polyline"
    marker?.showInfoWindow()
}

fun Context.clearNotification(notificationId: Int) {
    val notificationManager = NotificationManagerCompat.from(this)
    notificationManager.cancel(notificationId)
}

fun Snackbar.config(snackMsg: SnackMsg) {
    val view: View = this.view
    // The cast throws if the snackbar view's layout params are not MarginLayoutParams. The 16s
    // below are passed as raw pixels.
    val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    val marginHorizontal = 16
    val marginVertical = 16
    params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
    view.layoutParams = params
    // Only the exact strings "SUCCESS" and "ERROR" get their own colours. Any other msg_type,
    // including a different case, gets the neutral tint.
    val color = when (snackMsg.msg_type) {
        "SUCCESS" -> "#FF159137".toColorInt()
        "ERROR" -> "#ED262A".toColorInt()
        else -> "#5c5c5c".toColorInt()
    }
    this.setBackgroundTint(color)
    ViewCompat.setElevation(view, 6.0f)
}

/**
 * Drops null values, stringifies the rest, then drops empty strings. For example, {"a" to 1, "b"
 * to null, "c" to ""} becomes {"a" to "1"}.
 */
fun HashMap<String, Any?>.convertMapToQueryMap(): Map<String, String> {
    val queryMap = HashMap<String, String>()
    for ((key, value) in this) {
        if (value != null) {
            queryMap[key] = if (value is String) value else value.toString()
        }
    }
    return queryMap.filterNotEmptyValues()
}

// Falls back to the property name when no key is given.
inline fun <reified T> SavedStateHandle.delegate(
    key: String? = null,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    // A missing key yields null cast to T, so absent entries read back as null.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        get<T>(key ?: property.name) as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        set(key ?: property.name, value)
    }
}

fun GoogleMap.disableUiSettings(activity: Activity) {
    // The my-location layer is switched on only when fine location is already granted. Setting it
    // without the permission would throw a SecurityException.
    if (ContextCompat.checkSelfPermission(activity,
            android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    ) {
        this.isMyLocationEnabled = true
    }
    this.uiSettings.apply {
        // Hides the built-in my-location button even when the layer is on.
        isMyLocationButtonEnabled = false
        isMapToolbarEnabled = false
        isCompassEnabled = false
        isRotateGesturesEnabled = false
        isZoomControlsEnabled = false
    }
    this.isIndoorEnabled = false
    this.mapType = GoogleMap.MAP_TYPE_NORMAL
}

/**
 * Attaches the listener to the task and returns it so the caller can keep or remove it. Only
 * resolvable failures reach the callback, wrapped as an IntentSenderRequest ready for an
 * activity-result launcher. All other failures are ignored here.
 */
fun Task<LocationSettingsResponse>.doOnResolvableApiException(
    onResolvableApiException: (intentSenderRequest: IntentSenderRequest) -> Unit = {},
): OnFailureListener {
    val onFailureListener = object : OnFailureListener {
        override fun onFailure(exception: Exception) {
            if (exception is ResolvableApiException) {
                onResolvableApiException(IntentSenderRequest.Builder(exception.resolution).build())
            }
        }
    }
    addOnFailureListener(onFailureListener)
    return onFailureListener
}

/**
 * Expects every child to be a TextView, as addBottomDots creates them, because the cast throws on
 * any other child. A currentPage outside the child range just leaves every dot in the default
 * colour.
 */
fun LinearLayout.dotColorChange(currentPage: Int,
                                @ColorRes dotColor: Int = R.color.color_app_green,
                                @ColorRes defaultDotColor: Int = R.color.transparent_grey) {
    if (childCount > 0) {

        (0 until childCount).forEach { i ->
            (getChildAt(i) as TextView)
                .setTextColor(ContextCompat
                    .getColor(context,
                        if (i == currentPage) dotColor else defaultDotColor))
        }
    }
}



fun Map<String, String>.filterNotEmptyValues():Map<String,String>
        = filterValues { it.isNotEmpty() }

/**
 * Parsing uses no default region, so only numbers that start with "+" and a country code parse.
 * Any parse failure returns the input unchanged, and null stays null.
 */
fun String?.formatAsPhoneNumber(): String? {
    return this?.let {
        // This return exits formatAsPhoneNumber itself, not just the let block.
        return runCatching {
            val phoneNumber = PhoneNumberUtil.getInstance().parse(this, null)
            PhoneNumberUtil
                .getInstance()
                .format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        }.getOrNull() ?: this
    }
}

fun EditText.focus() {
    this.requestFocus()
    // Places the cursor after the last character.
    this.setSelection(length())
}

fun Activity.getAppSettingsIntent(): Intent = Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    Uri.fromParts("package", packageName, null)
)

/**
 * Returns (null, null) for null, unparsable or invalid numbers. Otherwise the country code comes
 * back with a "+" prefix, for example 39 becomes "+39", next to the national number.
 */
fun String?.getCountryCodeAndPhone(): Pair<String?, String?> {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    val phoneNumber = runCatching { phoneNumberUtil.parse(this, null) }
        .getOrNull()
        ?.takeIf(phoneNumberUtil::isValidNumber)
    return phoneNumber?.run {
        val countryCode = "+$countryCode"
        // nationalNumber is numeric and loses leading zeros, so the zero is put back for numbers
        // that keep one in national form.
        val phone = if (isItalianLeadingZero)
            "0$nationalNumber" else "$nationalNumber"
        Pair(countryCode, phone)
    } ?: Pair(null, null)
}

fun Context.getDefaultMapServiceIcon(): BitmapDescriptor {
    // The !! throws if the drawable cannot be loaded. The drawable is rasterised at 32x71 dp.
    val marker = AppCompatResources.getDrawable(this, R.drawable.ic_zem_map)!!
    val markerBitmap = marker.toBitmap(32.dpToPx, 71.dpToPx)
    val zem = BitmapDescriptorFactory.fromBitmap(markerBitmap)
    return zem
}

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun getLorrorelNavOptions(): NavOptions {
    // Forward navigation slides the new screen in from the right while the old one leaves to the
    // left. Popping reverses both directions.
    return NavOptions.Builder().apply {
        setEnterAnim(R.anim.slide_in_right)
        setExitAnim(R.anim.slide_out_left)
        setPopEnterAnim(R.anim.slide_in_left)
        setPopExitAnim(R.anim.slide_out_right)
    }.build()
}

fun View.getMarkerBitmap(): Bitmap {
    // Measuring with UNSPECIFIED lets the view take its natural size, and layout must run before
    // draw. A view that measures zero wide or high makes createBitmap throw.
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    val b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    draw(c)
    return b
}

/**
 * BundleCompat picks the typed or untyped getter for the running API level. A null bundle or a
 * missing key gives null.
 */
inline fun <reified T : Serializable> Bundle?.serializable(key: String): T? {
    return this?.let { BundleCompat.getSerializable(it, key, T::class.java) }
}

inline fun <reified T : Serializable> Intent?.serializable(key: String): T? {
    return this?.let { IntentCompat.getSerializableExtra(it, key, T::class.java) }
}

fun View.invalidateAndRequestLayout() {
    invalidate()
    requestLayout()
}

@SuppressLint("MissingPermission")
fun Activity?.isInternetConnected(): Boolean {
    // Returns false for a null activity or when there is no active network.
    return this?.let { activity ->
        (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.run {
                // From API 28 only a fully connected network counts. Older versions also accept
                // one that is still connecting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    isConnected
                } else {
                    isConnectedOrConnecting
                }
            } ?: false
    } ?: false
}

fun <T> Context.isServiceRunning(service: Class<T>) =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .getRunningServices(Integer.MAX_VALUE)
        .any { it -> it.service.className == service.name }

/**
 * Returns the first character followed by a dot, so "abc" gives "a.". Null or empty gives "".
 */
fun String?.lastName(): String {
    return if (!isNullOrEmpty()) substring(0, 1) + "."
    else ""
}

/**
 * Unlike delegate, reads never return null: a missing key is filled with defaultValue and written
 * back, so the next read finds it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> SavedStateHandle.nonNullDelegate(
    key: String,
    defaultValue: T,
): ReadWriteProperty<Any, T> = object :
    ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (contains(key)) {
            when {
                // For collection types the stored contents are copied into defaultValue, which
                // must therefore be mutable or the cast throws. The key is then removed and
                // replaced with defaultValue, and defaultValue is returned.
                Map::class.java.isAssignableFrom(T::class.java) -> {
                    val data = get<Map<*, *>>(key)
                    data?.let { (defaultValue as MutableMap<Any, Any>).putAll(it as Map<Any, Any>) }
                    remove<T?>(key)
                    setValue(thisRef, property, defaultValue)
                    return defaultValue
                }
                List::class.java.isAssignableFrom(T::class.java) -> {
                    val data = get<List<*>>(key)
                    data?.let { (defaultValue as MutableList<T>).addAll(it as Collection<T>) }
                    remove<T?>(key)
                    setValue(thisRef, property, defaultValue)
                    return defaultValue
                }
                Set::class.java.isAssignableFrom(T::class.java) -> {
                    val data = get<Set<*>>(key)
                    data?.let { (defaultValue as MutableSet<T>).addAll(it as Collection<T>) }
                    remove<T?>(key)
                    setValue(thisRef, property, defaultValue)
                    return defaultValue
                }
                else -> {
                    // For other types the stored value, or the default when the stored value is
                    // null, is written back and read again. For example, a stored null with
                    // default 0 stores 0 and returns 0.
                    setValue(thisRef, property, get<T>(key) ?: defaultValue)
                    return get<T>(key) ?: defaultValue
                }
            }
        } else {
            setValue(thisRef, property, defaultValue)
            return defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        set(key, value)
    }
}

/**
 * Reading string() consumes the error body, so it can be parsed only once per response. Null
 * responses, missing bodies and JSON that does not match all give null.
 */
fun Response<*>?.parseErrorBody(): ErrorResponse? {
    if (this == null) return null
    return errorBody()?.let { body ->
        try {
            Gson().fromJson(body.string(), ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Rebuilds the query keeping only keys not in fields. For example, "?a=1&b=2&c=3" with fields
 * ["b"] keeps a and c. A key that appears several times keeps only its first value.
 */
fun Uri.removeQueryFields(fields: List<String>): Uri {
    val builder = this.buildUpon().clearQuery()
    this.queryParameterNames.forEach { key ->
        if (key !in fields) builder.appendQueryParameter(key, getQueryParameter(key))
    }
    return builder.build()
}

// Retries on network errors, otherwise passes the error on.
fun Observable<Throwable>.retryWhenErrorSearch(): Observable<Any> {
    // Meant for retryWhen: each IOException emits a value that triggers a resubscribe. Any other
    // throwable ends the stream with that error.
    return this.flatMap { throwable ->
        if (throwable is IOException) Observable.just<Any>(Unit) else Observable.error<Any>(throwable)
    }
}

/**
 * Always rebuilds the link under the fixed scheme and never copies a host or fragment.
 */
fun String.sanitizeDeepLinkUri(): Uri {
    val srcUri = this.toUri()
    val builder = Uri.Builder().scheme("exampleapp")
    // A string with no host, such as a bare path, is used whole as the encoded path. Otherwise
    // only its path and query are carried over.
    if (srcUri.host == null) {
        builder.appendEncodedPath(this)
    } else {
        builder.appendEncodedPath(srcUri.path ?: "")
        builder.encodedQuery(srcUri.encodedQuery)
    }
    return builder.build()
}

fun View.setMargins(
    marginLeft: Int = 0,
    marginTop: Int = 0,
    marginRight: Int = 0,
    marginBottom: Int = 0,
) {
    // Does nothing when the params are not MarginLayoutParams. The params are changed in place and
    // not reassigned, so no new layout pass is requested here.
    if (this.layoutParams is MarginLayoutParams) {
        (this.layoutParams as MarginLayoutParams).setMargins(
            marginLeft,
            marginTop,
            marginRight,
            marginBottom
        )
    }
}

/**
 * Each omitted side keeps its current margin, so setMarginsExt(top = 8) changes only the top.
 */
fun View.setMarginsExt(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    // Throws if the params are missing or not MarginLayoutParams. Reassigning layoutParams below
    // makes the view lay out again.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(left, top, right, bottom)
    this.layoutParams = layoutParams
}

fun View.setOnSingleClickListener(clickListener: View.OnClickListener?) {
    // A listener is wrapped in OnSingleClickListener, while null clears the click listener.
    clickListener?.let {
        setOnClickListener(OnSingleClickListener(it))
    } ?: run {
        setOnClickListener(null)
    }
}

fun View.setUpSnackBar(lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<EventMsg<SnackMsg>>) {
    // getContentIfNotHandled lets each event through once, so an observer attached again after a
    // configuration change does not show the same message twice.
    snackbarEvent.observe(lifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let { snackMsg -> showSnackBar(snackMsg) }
    }
}

fun View.shake() {
    // Moves the view 10 px sideways and back over seven cycles in 500 ms, then returns it to its
    // place.
    val anim: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
    anim.interpolator = CycleInterpolator(7f)
    anim.duration = 500
    startAnimation(anim)
}

fun View.showSnackBar(
    snackMsg: SnackMsg,
    actionString: String? = null,
    actionCallback: View.OnClickListener? = null,
) {
    val snackbar = Snackbar.make(this, snackMsg.msg, snackMsg.length)
    snackbar.setActionTextColor(Color.WHITE)
    // An action button is added only when both the label and the callback are given.
    actionString?.let {
        if (actionCallback != null)
            snackbar.setAction(it, actionCallback)
    }
    val textView =
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    // Lets long messages wrap instead of being cut to one line.
    textView?.isSingleLine = false
    // Margins and tint must be applied before show.
    snackbar.config(snackMsg)
    snackbar.show()
}

fun <T> List<T>.toArrayList() = ArrayList(this)

/**
 * Null values are dropped. Strings become form parts, Files become image parts, and anything else
 * is serialised to JSON by Gson, so 5 is sent as "5".
 */
fun HashMap<String, Any?>.toConvertRequestBodyMap(): HashMap<String, RequestBody> {
    val requestMap = HashMap<String, RequestBody>()

    this.filterValues { it != null }.forEach {
        requestMap[it.key] = when (val value = it.value) {
            is String -> {
                value.toRequestBody(MediaType.TYPE_FORM)
            }
            is File -> {
                value.asRequestBody(MediaType.TYPE_IMAGE)
            }
            else -> {
                Gson().toJson(value).toRequestBody(MediaType.TYPE_FORM)
            }
        }
    }

    return requestMap
}

/**
 * A null or blank path, or any exception while building the part, yields a part with an empty file
 * name and empty text content. A null requestParam gives an empty part name.
 */
fun String?.toFileRequestBody(requestParam: String? = "pictureData"): MultipartBody.Part {
    val requestBody = "".toRequestBody(MediaType.TYPE_TEXT)
    return try {
        if (this.isNullOrBlank()) {
            MultipartBody.Part.createFormData(requestParam ?: "", "", requestBody)
        } else {
            val file = File(this)
            val fileBody = file.asRequestBody(MediaType.TYPE_IMAGE)
            MultipartBody.Part.createFormData(requestParam ?: "", file.name, fileBody)
        }
    }catch (ex:Exception){
        MultipartBody.Part.createFormData(requestParam ?: "", "", requestBody)
    }

}


fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
fun LatLng.toLocation(): Location {
    // The provider name is empty and the timestamp is the moment of conversion.
    return Location("").apply {
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
        time = System.currentTimeMillis()
    }
}
fun <T : Any> Response<T>.toResult(): Result<T> {
    // Successful responses must carry a body. Non-2xx responses are wrapped in HttpException.
    if (isSuccessful)
        return Result.success(this.body()!!)

    return Result.failure(HttpException(this))
}

/**
 * Keeps at most the first two comma-separated pieces. For example, "a,b,c,d" splits with limit 3
 * into ["a","b","c,d"] and gives "a,b", while "a,b" comes back unchanged. Null gives "".
 */
fun String?.trimString(): String {
    val trimmed = this?.let { text ->
        val delimitedSubString = text.split(",", limit = 3)
        if (delimitedSubString.isNotEmpty() && delimitedSubString.size > 2) {
            delimitedSubString.subList(0, 2).joinToString(",")
        } else {
            text
        }
    } ?: ""
    return trimmed
}

fun View.updateScaleXYAndAlpha(update: Float) {
    // One value drives both scales and the alpha, so 0.5f shows the view at half size and half
    // opacity.
    scaleX = update
    scaleY = update
    alpha = update
}

@Suppress("DEPRECATION")
fun Context.vibrate(milliseconds: LongArray, repeat: Int) {
    // API 31 and later get the vibrator through VibratorManager. Earlier versions use the vibrator
    // service directly.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // repeat is an index into milliseconds to loop from, or -1 to play the pattern once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createWaveform(milliseconds, repeat))
    } else {
        vibrator.vibrate(milliseconds, repeat)
    }
}

fun ImageView.loadUrl(
    url: Any?, @DrawableRes placeHolder: Int,
    isOverrideSize: Boolean = false,
) {
    // override(Int) sets both width and height, so the image is loaded at a square size read from
    // the dimension resource.
    if (isOverrideSize) {
        Glide.with(this)
            .load(url)
            .override(resources.getDimensionPixelSize(R.dimen._46sdp))
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .dontTransform()
            .placeholder(placeHolder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

fun ImageView.loadIcon(@DrawableRes icon: Int) {
    Glide.with(this)
        .load(icon)
        .into(this)
}

fun ImageView.loadUrl(
    url: Any?, @DrawableRes placeHolder: Int, transformations: Transformation<Bitmap>,
) {

    // The three plain transformations are applied alone. GranularRoundedCorners is applied after a
    // CenterCrop. Any other transformation is followed by RoundedCorners with a 25 px radius.
    when (transformations) {
        is RoundedCorners, is CenterCrop, is CenterInside -> {
            Glide.with(this)
                .load(url)
                .transform(transformations)
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        is GranularRoundedCorners -> {
            Glide.with(this)
                .load(url)
                .transform(CenterCrop(), transformations)
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
        else -> {
            Glide.with(this)
                .load(url)
                .transform(transformations, RoundedCorners(25))
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }
}


/**
 * Reads the whole asset into one string, and use closes the reader. A missing file throws
 * IOException.
 */
fun Context.loadJSONFromAssets(fileName: String): String {
    return applicationContext.assets.open(fileName).bufferedReader().use { it.readText() }
}
