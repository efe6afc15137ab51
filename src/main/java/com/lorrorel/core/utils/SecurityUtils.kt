/*
 * Gathers the app's crypto and biometric helpers. MD5 hashing and AES decryption are passed on to
 * the user module's SecurityUtils, and RSA signing and encryption take their keys as Base64
 * strings. For biometric-protected data, the encrypt and decrypt methods each build an AES/GCM
 * cipher from a Keystore key that secretKey fetches or creates under an alias. authenticate then
 * shows a BiometricPrompt bound to that cipher and finishes the work only after a strong biometric
 * succeeds. The IV from encryption must be stored with the cipher text and passed back for
 * decryption.
 */
package com.lorrorel.core.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.security.KeyFactory
import java.security.KeyStore
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object SecurityUtils {

    /**
     * The device's answer to a strong-biometric check: 0 when one can be used,
     * 11 (BIOMETRIC_ERROR_NONE_ENROLLED) when none is enrolled, other BiometricManager codes otherwise.
     */
    fun isBiometricAvailable(context: Context): Int =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    /** The hex MD5 of [value] (the key of a secure request's answer, see ApiClient). */
    fun toMD5(value: String): String = com.lorrorel.user.utils.SecurityUtils.toMD5(value)

    /** The server's encrypted answers (edata): hex AES, keyed with the MD5 of the request. */
    object AES {
        fun decrypt(encodedData: String, secret: String): String = com.lorrorel.user.utils.SecurityUtils.AES.decrypt(
            encodedData, secret, com.lorrorel.user.utils.SecurityUtils.ALGORITHM
        )
    }

    /** The app's RSA key pair and the server's public key, as Base64 (PKCS#8 / X.509) strings. */
    object RSA {
        fun createSignature(data: String, privateKey: String): String {
            val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)))
            // SHA256withRSA hashes the data's UTF-8 bytes with SHA-256 and signs them with PKCS#1
            // v1.5 padding, so a verifier must hash exactly these bytes.
            val signature = Signature.getInstance("SHA256withRSA").apply { initSign(key); update(data.toByteArray()) }
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        }

        fun encrypt(data: String, publicKey: String): String {
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))
            // PKCS#1 v1.5 padding caps the plain text at the key length in bytes minus 11. A
            // 2048-bit key therefore takes at most 245 bytes of UTF-8 data, and longer input makes
            // doFinal throw.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
            return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
        }
    }

    /** Opens the device's settings to enrol a strong biometric. */
    fun promptEnrollBiometric(activity: FragmentActivity) {
        activity.startActivity(
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG)
        )
    }

    fun showBiometricPrompt(
        fragment: Fragment,
        title: String,
        subtitle: String,
        negativeButtonText: String,
        onSuccess: () -> Unit,
        onClose: () -> Unit
    ) {
        // No CryptoObject is passed, so success proves only that the user passed the prompt. Any
        // authentication error, the negative button included, calls onClose and drops the error
        // code and text.
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), callback({ onSuccess() }, { _, _ -> onClose() }))
            .authenticate(promptInfo(title, subtitle, negativeButtonText))
    }

    /** Encrypts [data] with the key under [alias] once a biometric unlocks it; hands on the cipher text and its IV. */
    fun encryptDataUsingBiometric(
        activity: FragmentActivity,
        data: String,
        alias: String,
        title: String,
        subtitle: String,
        negativeButtonText: String,
        onSuccess: (Pair<ByteArray, ByteArray>) -> Unit,
        onError: (Int, CharSequence) -> Unit
    ) {
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            try {
                // No IV is given, so the Keystore picks a fresh random one for each encryption. It
                // is read back from the cipher after doFinal and must be kept with the data.
                init(Cipher.ENCRYPT_MODE, secretKey(alias))
            } catch (e: KeyPermanentlyInvalidatedException) {
                // A new biometric enrolment voided the old key: it is replaced by a new one.
                KeyStore.getInstance(KEY_STORE).apply { load(null) }.deleteEntry(alias)
                // Data encrypted earlier under this alias can no longer be read, because its key
                // is gone. The new key again needs a biometric for every use.
                init(Cipher.ENCRYPT_MODE, secretKey(alias))
            }
        }
        // doFinal waits for the prompt's success because the key requires user authentication. The
        // Keystore will not finish an operation with a cipher that has not been unlocked.
        authenticate(activity, cipher, title, subtitle, negativeButtonText, { c ->
            onSuccess(c.doFinal(data.toByteArray()) to c.iv)
        }, onError)
    }

    /** Decrypts what [encryptDataUsingBiometric] gave once a biometric unlocks the key under [alias]. */
    fun decryptDataUsingBiometric(
        activity: FragmentActivity,
        encryptedData: ByteArray,
        iv: ByteArray,
        alias: String,
        title: String,
        subtitle: String,
        negativeButtonText: String,
        onSuccess: (String) -> Unit,
        onError: (Int, CharSequence) -> Unit,
        onInvalidatedByBiometricEnrollment: () -> Unit
    ) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        try {
            // The 128-bit tag length and the IV must match what encryption used. A wrong IV or
            // altered data makes doFinal throw AEADBadTagException inside the success callback.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(alias), GCMParameterSpec(128, iv))
        } catch (e: KeyPermanentlyInvalidatedException) {
            KeyStore.getInstance(KEY_STORE).apply { load(null) }.deleteEntry(alias)
            // No prompt is shown once the key is deleted. The caller learns that the stored data
            // can no longer be decrypted, and the next encryption under this alias creates a fresh
            // key.
            onInvalidatedByBiometricEnrollment()
            return
        }
        authenticate(activity, cipher, title, subtitle, negativeButtonText, { c ->
            onSuccess(String(c.doFinal(encryptedData)))
        }, onError)
    }

    private const val KEY_STORE = "AndroidKeyStore"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"

    private fun secretKey(alias: String): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        // A key is created only when none exists under alias. Because it requires user
        // authentication with no validity duration, every use needs a biometric bound to a
        // CryptoObject. Because it is invalidated by enrolment, init throws
        // KeyPermanentlyInvalidatedException after a new biometric is added, which both callers
        // catch.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build()
            )
        }.generateKey()
    }

    private fun authenticate(
        activity: FragmentActivity,
        cipher: Cipher,
        title: String,
        subtitle: String,
        negativeButtonText: String,
        onSuccess: (Cipher) -> Unit,
        onError: (Int, CharSequence) -> Unit
    ) {
        // The cipher from the result is used first, with a fallback to the one passed in when the
        // result carries none.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback({ result ->
            onSuccess(result.cryptoObject?.cipher ?: cipher)
        }, onError)).authenticate(promptInfo(title, subtitle, negativeButtonText), BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * With only BIOMETRIC_STRONG allowed, the builder requires a negative button text, and an
     * empty one makes build throw IllegalArgumentException.
     */
    private fun promptInfo(title: String, subtitle: String, negativeButtonText: String) = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setNegativeButtonText(negativeButtonText)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .build()

    /**
     * onAuthenticationFailed is not overridden, so a rejected biometric calls neither handler and
     * the prompt stays open for another try.
     */
    private fun callback(onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit, onError: (Int, CharSequence) -> Unit) =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess(result)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)
        }
}
