package com.lorrorel.core.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Location
import android.media.AudioAttributes
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageButton

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.extensions.toLocation
import com.lokalise.sdk.LokaliseResources

import java.time.Duration

import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object Utils {

    /** Shows [message] in a snack bar over the activity's content. */
    fun displaySnackBar(activity: Activity, message: String) {
        activity.findViewById<android.view.View>(android.R.id.content)
            ?.showSnackBar(com.lorrorel.core.models.SnackMsg(message))
    }

    /** Puts [text] on the clipboard as plain text; a null text copies nothing. */
    fun copyToClipboard(context: Context, text: String?) {
        if (text == null) return
        context.getSystemService(android.content.ClipboardManager::class.java)
            ?.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
    }

    val eCommercePromoType = arrayListOf(
        5, 6, 7, 8, 9, 10, 11, 12, 13, 16
    )

    val digitalPromoType = arrayListOf(
        5, 6
    )

    val tripPromoType = arrayListOf(
        1, 2
    )

    /**
     * These are read once, when Utils is first used; later time zone or rotation changes do not
     * update them.
     */
    val timeZoneName: String = TimeZone.getDefault().id

    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels


    /**
     * Check if error code is unAuthorized code
     * @param errorCode a given error code
     * @return a boolean
     */
    fun isUserSessionExpired(errorCode: String?): Boolean {
        // TextUtils.equals accepts null, so a null code is never an expired session.
        return TextUtils.equals(errorCode, "451") || TextUtils.equals(errorCode, "474")
    }

    /**
     * Generates a unique file to store a recorded audio.
     * The file is placed in the app cache directory.
     * @param context the context used to resolve the cache directory.
     * @return a [File] instance
     */
    fun createAudioFile(context: Context): File {
        // current timestamp is appended to create unique file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // The timestamp has one-second resolution, so two calls in the same second return the same
        // file.
        val fileName = "Audio_${timeStamp}.mp3"

        //save to cacheDir (To be cleared when cache is cleanUp)
        val dir = File(context.cacheDir.absolutePath)
        // mkdirs returns false when the directory already exists; that result is ignored on
        // purpose, as only existence matters.
        dir.mkdirs()
        return File(dir, fileName)
    }

    /**
     * Generate an identifier for an uploaded file by keeping only the digits of a given id.
     * @param id a given string id
     * @return a string made of the digits of the id
     */
    @Suppress("NestedBlockDepth")
    fun generateLorrorelFileId(id: String?): String {
        // A null id gives "null", which keeps no digits, so the result is "".
        return id.toString().replace("\\D+".toRegex(), "")
    }

    /**
     * Generates an integer number that will be used as id for a given notification
     * If the parameter is used as timestamp the method generates a unique integer number
     * for a given second
     * @param id a given string id
     * @return an integer
     */
    @Suppress("NestedBlockDepth")
    fun generateNotificationId(id: String?): Int {
        // A null id becomes "null" and yields no digits, so toInt throws and the clock fallback
        // below is used.
        val number = id.toString().replace("\\D+".toRegex(), "")
        return try {
            if (number.length >= 5)
                // The last five digits keep the id within 0..99999; "order-1234567" gives 34567.
                number.takeLast(5).toInt()
            else
                number.toInt()
        } catch (e: Exception) {
            (System.currentTimeMillis()).toInt()
        }
    }

    /**
     * Calculates the distance between two locations
     * @param firstLatLng first location
     * @param secondLatLng second location
     * @return a float value of the distance between the two given locations.
     */
    fun getDistanceBetweenLatLng(firstLatLng: LatLng, secondLatLng: LatLng): Float {
        return firstLatLng.toLocation().distanceTo(secondLatLng.toLocation())
    }

    /**
     * Converts a Base64 string to a Bitmap.
     *
     * @param base64Str a base64 encoded image
     * @return A bitmap decoded from the base64 string
     */
    @Throws(IllegalArgumentException::class)
    fun base64ToBitmap(base64Str: String?): Bitmap? {
        val decodedBytes = Base64.decode(base64Str, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image, while invalid Base64
        // throws before that.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /**
     * Converts the file content of a given a file path to a Base64 string.
     * @param filePath a given file path to convert to a Base64 string
     * @return A base64 string hashed from the file content if success, null otherwise.
     */
    fun filePathToBase64(filePath: String?): String? {
        // Any failure to open or read the file yields null instead of throwing.
        return runCatching {
            val inputStream = FileInputStream(filePath)
            val size = inputStream.available()
            val data = ByteArray(size)
            inputStream.read(data)
            inputStream.close()
            Base64.encodeToString(data, Base64.NO_WRAP)
        }.getOrNull()
    }

    /**
     * Get the emoji or the first letter of the string in upper case.
     * @param word a given string
     * @return a first Char that we will use in the avatar view
     */
    fun getEmojiOrInitialLetterWithUpperCase(word: String?): String {
        if (word.isNullOrEmpty()) {
            return ""
        }
        val matcher = Const.EMOJI_PATTERN.matcher(word)
        // An emoji is returned only when its first match starts the word; an emoji later in the
        // word falls through to the first character.
        if (matcher.find() && word.startsWith(matcher.group(0) ?: "")) {
            return matcher.group(0) ?: ""
        }
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        return word.first().toString().uppercase(Locale.ROOT)
    }

    /**
     * Get the localized error message for a given error code.
     * @param context the context used to resolve the string
     * @param code a given error code
     * @return the message, or an empty string if not found
     */
    fun getErrorMsg(context: Context, code: String?): String {
        return getStringByKey(context, "error_code_$code")
    }

    /**
     * Get the localized success message for a given message code.
     * @param context the context used to resolve the string
     * @param code a given message code
     * @return the message, or an empty string if not found
     */
    fun getSuccessMsg(context: Context, code: String?): String {
        return getStringByKey(context, "message_code_$code")
    }

    /**
     * Get a string by its key, from Lokalise first and then from the app resources.
     * @param context the context used to resolve the string
     * @param key a given string key
     * @return the string, or an empty string if the key is empty or not found
     */
    fun getStringByKey(context: Context, key: String?): String {
        if (key.isNullOrEmpty()) {
            return ""
        }
        return runCatching {
            var value: String? = LokaliseResources(context).getStringByKey(key)
            if (value.isNullOrEmpty()) {
                // fall back to the app resources in the default locale
                val identifier = context.resources.getIdentifier(key, "string", context.packageName)
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(Locale.getDefault())
                // A missing key gives identifier 0, and getString then throws; runCatching maps
                // that to "". The copied configuration resolves the string in the default locale
                // whatever the context's own locale is.
                value = context.createConfigurationContext(configuration).resources.getString(identifier)
            }
            value
        }.getOrNull() ?: ""
    }

    /**
     * Join the address lines of a given address.
     * @param address a given address
     * @return the address lines separated by line separators, or an empty string
     */
    fun getLocationAddress(address: Address?): String {
        if (address == null) {
            return ""
        }
        val lines = ArrayList<String?>()
        try {
            // maxAddressLineIndex is -1 when there are no lines, so the loop is skipped and the
            // result is "".
            for (i in 0..address.maxAddressLineIndex) {
                lines.add(address.getAddressLine(i))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return TextUtils.join(System.lineSeparator(), lines)
    }

    /**
     * Build a notification channel.
     * @param channelId the channel id, also used as name when no name is given
     * @param name the channel name
     * @param importance the channel importance
     * @param soundUri the sound of the channel
     * @param audioAttributes the audio attributes of the sound
     * @param vibration the vibration pattern, used when it has at least two values
     * @return a [NotificationChannel] instance
     */
    @RequiresApi(26)
    fun getNotificationChannel(
        channelId: String,
        name: CharSequence? = null,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
        soundUri: Uri? = null,
        audioAttributes: AudioAttributes? = null,
        vibrationPattern: LongArray? = null
    ): NotificationChannel {
        // An empty or null name falls back to the channel id, as the platform needs a visible
        // channel name.
        val channelName = if (TextUtils.isEmpty(name)) channelId else name
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.enableLights(true)
        if (soundUri != null) {
            channel.setSound(soundUri, audioAttributes)
        }
        // A pattern needs at least two values, a delay and one vibration length, to vibrate at
        // all.
        if (vibrationPattern != null && vibrationPattern.isNotEmpty() && vibrationPattern.size >= 2) {
            channel.enableVibration(true)
            channel.vibrationPattern = vibrationPattern
        }
        return channel
    }

    /**
     * Open a chooser to navigate to a destination with Google Maps or Waze.
     * @param activity the activity that starts the chooser
     * @param destination the destination location
     * @param origin the origin location, if any
     */
    fun goToGoogleMapApp(activity: Activity, destination: LatLng, origin: LatLng? = null) {
        val latitude = destination.latitude
        val longitude = destination.longitude
        val wazeUri = "waze://?ll=$latitude,$longitude&navigate=yes"
        val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(wazeUri))
        wazeIntent.setPackage("com.waze")
        // With an origin, the web directions link fixes both ends; without one, the navigation
        // scheme starts from the device's own position.
        val mapsUri = if (origin != null)
            "https://www.google.com/maps/dir/?api=1&origin=${origin.latitude},${origin.longitude}" +
                    "&destination=$latitude,$longitude&travelmode=driving"
        else
            "google.navigation:q=$latitude,$longitude"
        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapsUri))
        mapsIntent.setPackage("com.google.android.apps.maps")
        val chooser = Intent.createChooser(mapsIntent, "Lorrorel")
        // Maps is the chooser's main target and Waze is offered as an extra choice; setPackage
        // limits each intent to that app.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(wazeIntent))
        activity.startActivity(chooser)
    }

    /**
     * Parse a given geo uri.
     * @param uri a given map uri to parse
     * @return the coordinates of the uri as a [Location] instance, null if none found.
     */
    fun parseGeoIntent(uri: Uri): Location? {
        try {
            var data = uri.schemeSpecificPart ?: ""
            // A null scheme-specific part fails this non-null assignment, and the catch below
            // turns that into null.
            val dataString: String = uri.schemeSpecificPart
            // A literal plus is turned into "%2B" only when the text already holds "%2B", so both
            // forms of an encoded plus read the same; otherwise pluses stay and the label
            // pattern's [+\s]* can absorb them.
            if (dataString.contains("%2B")) {
                data = data.replace("+", "%2B")
            }

            // Check if the string ends with a label in parentheses
            val nameMatcher = Pattern.compile("[+\\s]*\\((.*)\\)[+\\s]*$").matcher(data)
            // A label holding a malformed percent escape makes decode throw, so the whole parse
            // then returns null.
            if (nameMatcher.find() && URLDecoder.decode(nameMatcher.group(1), "utf8") != null) {
                // Remove the label
                data = data.substring(0, nameMatcher.start())
            }

            // strip the query part
            val indexOfQuestionMark = data.indexOf('?')
            // The query is cut only when there is no comma at all or the '?' comes first;
            // "6.1,1.2?z=15" keeps its query, and the pair is still found ahead of it.
            if (indexOfQuestionMark != -1 && !(data.contains(",") && indexOfQuestionMark != 0)) {
                data = data.substring(0, indexOfQuestionMark)
            }
            val latitude: Double
            val longitude: Double
            // Takes the first "lat,lng" pair that is not (0, 0), with an optional sign, optional
            // decimals and at most one space after the comma; "6.1319, 1.2228" gives 6.1319 and 1.2228.
            val matcher = Pattern.compile("([+-]?\\d+(?:\\.\\d+)?),\\s?([+-]?\\d+(?:\\.\\d+)?)").matcher(data)
            var found = matcher.find()
            while (found && matcher.group(1).toDouble() == 0.0 && matcher.group(2).toDouble() == 0.0) {
                found = matcher.find()
            }
            if (found) {
                latitude = matcher.group(1).toDouble()
                longitude = matcher.group(2).toDouble()
            } else {
                latitude = 0.0
                longitude = 0.0
            }
            // A point at exactly (0, 0) is treated as no match, so it is never returned.
            if (latitude == 0.0 && longitude == 0.0) {
                return null
            }
            val location = Location("")
            location.latitude = latitude
            location.longitude = longitude
            return location
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Get time format string resource
     * @param context the context used to resolve the plurals
     * @param duration a given duration to format in hours and minutes
     * @return the minutes format, if hours = 0
     * @return the hours format, if minutes = 0
     * @return the hours format and the minutes format, if hours and minutes != 0
     */
    fun getHourlyTimeFormat(context: Context, duration: Duration): String {
        // The hours count includes whole days (26 h gives 26) and the minutes part is 0..59, so the
        // first branch holds whenever hours is 0; 90 min gives the hour and minute plurals for 1
        // and 30, and zero gives the minutes plural for 0.
        val hours = duration.toHours().toInt()
        val minutes = duration.toMinutesPart()
        return when {
            hours == 0 && minutes < 60 -> {
                context.resources.getQuantityString(R.plurals.numberOfMinutes, minutes, minutes)
            }
            minutes == 0 -> {
                StringBuilder()
                    .append(context.resources.getQuantityString(R.plurals.numberOfHours, hours, hours))
                    .toString()
            }
            else -> {
                StringBuilder()
                    .append(context.resources.getQuantityString(R.plurals.numberOfHours, hours, hours))
                    .append(" ")
                    .append(context.resources.getQuantityString(R.plurals.numberOfMinutes, minutes, minutes))
                    .toString()
            }
        }
    }

    /**
     * Get the unit label of a given unit code.
     * @param context the context used to resolve the string
     * @param code a given unit code
     * @return the unit label
     */
    fun showUnit(context: Context, code: Int): String {
        val key = "unit_code_$code"
        // No fallback here: an unknown code throws rather than returning an empty string.
        return context.resources.getString(context.resources.getIdentifier(key, "string", context.packageName))
    }

    /**
     * Switch the view between satellite view and normal view.
     * @param ivSatellite the image view that hold the icon
     * @param googleMap a current map instance
     * @param onChangeStyle a callback to tell the current type of map view that we used
     */
    fun toggleMapViewStyle(
        ivSatellite: AppCompatImageButton,
        googleMap: GoogleMap?,
        onChangeStyle: (String) -> Unit
    ) {
        if (googleMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            ivSatellite.setImageResource(R.drawable.ic_default_satellite_view)
        } else {
            ivSatellite.setImageResource(R.drawable.ic_satellite_view)
            googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        // With a null map the icon still switches and the callback reports "satellite".
        onChangeStyle(if (googleMap?.mapType == GoogleMap.MAP_TYPE_NORMAL) "normal" else "satellite")
    }

}
