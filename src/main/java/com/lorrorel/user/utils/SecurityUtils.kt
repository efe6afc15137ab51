/*
 * Wraps a string in an envelope that carries what is needed to rebuild its AES key. encrypt builds
 * the key from a digest of a constant prefix, the current UTC time formatted with a pattern made
 * from the shared IV list, and the caller's hash. It then prepends a rotated header holding that
 * pattern as hex and the timestamp as base-16 milliseconds. decrypt reads the header back and
 * derives the same key. The methods are synchronized because encrypt rotates the shared IV list in
 * place, which changes the pattern used by later calls.
 */
package com.lorrorel.user.utils

import android.os.Build
import com.google.android.gms.common.util.Hex
import com.zendesk.util.DigestUtils
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object SecurityUtils {

    /**
     * Chosen once, from the device's SDK level, when the object initializes; encrypt and decrypt
     * both pass this value to AES.
     */
    val ALGORITHM =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "AES_256/ECB/PKCS5Padding"
        else "AES/ECB/PKCS5Padding"

    // Output layout: 3-digit header length, 2-digit rotation, rotated header, encrypted payload
    @Synchronized
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(originalData: String, hash: String): String {
        // vecRotation falls in 10..99, and rotating the six-element IV list left by it shifts the
        // order by vecRotation mod 6, for example 14 gives a shift of 2; the new order persists
        // into the next call.
        val vecRotation = Random().nextInt(90) + 10
        rotate(vecRotation * -1, IV)
        val ivString = IV.joinToString(separator = "-")
        val date = Date()
        // The joined pattern is always 16 characters, for example "YYYY-MM-hh-H-m-s", because
        // rotation only reorders it. Its 32 hex characters are what decrypt expects at the start
        // of the header. "Y" is turned into "y" so calendar year is used instead of week year.
        val ivFormat = SimpleDateFormat(ivString.replace("Y", "y"), Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // The key is the UTF-8 bytes of this digest string, so decrypt must rebuild exactly the
        // same pattern, instant and hash to get the same key.
        val salt = toMD5("GZ${ivFormat.format(date)}$hash")
        val encryptedData = AES.encrypt(originalData, salt, ALGORITHM)
        // dataRotation falls in 10..49, which keeps it within the two-digit field written below.
        val dataRotation = Random().nextInt(40) + 10
        val encryptedLorrorelData = rotate(
            dataRotation,
            Hex.bytesToStringLowercase(ivString.toByteArray(Charsets.UTF_8)) + date.time.toString(16)
        )

        // For example, a 43-character header rotated by 23 yields "043", then "23", then the
        // rotated header, then the hex ciphertext; the header must stay under 1000 characters for
        // the three-digit field.
        return "${encryptedLorrorelData.length.toString().padStart(3, '0')}${
            dataRotation.toString().padStart(2, '0')
        }$encryptedLorrorelData$encryptedData"
    }

    @Synchronized
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encodedData: String, hash: String): String {
        val encryptedLorrorelData = encodedData.subSequence(0, 5).toString()
        val dataLen = encryptedLorrorelData.subSequence(0, 3).toString().toInt()
        val vecRotation = encryptedLorrorelData.subSequence(3, 5).toString().toInt()

        // A negative rotation by the same amount undoes the right rotation applied in encrypt.
        var lorrorelRemoteData = encodedData.subSequence(5, dataLen + 5).toString()
        lorrorelRemoteData = rotate(vecRotation * -1, lorrorelRemoteData)
        val appData = encodedData.subSequence(dataLen + 5, encodedData.length).toString()

        // First 32 hex chars hold the date pattern, the rest the timestamp in base 16
        val ivString =
            String(Hex.stringToBytes(lorrorelRemoteData.subSequence(0, 32).toString()), Charsets.UTF_8)
        // The remaining characters are the millisecond timestamp in base 16, restoring the exact
        // instant formatted during encryption.
        val dateString =
            lorrorelRemoteData.subSequence(32, lorrorelRemoteData.length).toString().toLong(16)
        val date = Date(dateString)

        val formatter = SimpleDateFormat(ivString.replace("Y", "y"), Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).time = date

        val salt = toMD5("GZ${formatter.format(date)}$hash")

        // The IV list is not read here, because the pattern comes from the header; decryption
        // therefore works whatever order encrypt has left the list in.
        return AES.decrypt(appData, salt, ALGORITHM)
    }

    /**
     * A positive vecs shifts characters right with wraparound, so rotate(1, "abc") gives "cab"; a
     * negative value shifts them left.
     */
    @Synchronized
    fun rotate(vecs: Int, text: String) =
        text.toList().apply { Collections.rotate(this, vecs) }.joinToString(separator = "")

    @Synchronized
    fun rotate(vecs: Int, text: List<String>) {
        Collections.rotate(text, vecs)
    }

    fun toMD5(value: String): String = DigestUtils.md5(value)

    /**
     * Shared state that encrypt rotates on every call, so its order depends on earlier calls.
     */
    val IV: List<String> = listOf("YYYY", "MM", "hh", "H", "m", "s")

    /**
     * Ciphertext crosses this boundary as lowercase hex; encrypt's output is the format decrypt
     * parses.
     */
    object AES {

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decrypt(encodedData: String, secret: String, algorithm: String): String {
            val cipher = Cipher.getInstance(algorithm)
            val keyBytes = secret.toByteArray(Charsets.UTF_8)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, cipher.algorithm))
            val decrypted = cipher.doFinal(Hex.stringToBytes(encodedData))
            return String(decrypted, Charsets.UTF_8)
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun encrypt(originalData: String, secret: String, algorithm: String): String {
            val cipher = Cipher.getInstance(algorithm)
            val keyBytes = secret.toByteArray(Charsets.UTF_8)
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, cipher.algorithm))
            val encrypted = cipher.doFinal(originalData.toByteArray(Charsets.UTF_8))
            return Hex.bytesToStringLowercase(encrypted)
        }
    }
}
