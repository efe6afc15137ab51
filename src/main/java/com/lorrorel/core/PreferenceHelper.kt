/*
 * Keeps the app's persisted state in one injected SharedPreferences file: session and profile
 * fields, country and currency display settings, service configuration, one-time flags, encrypted
 * credential bytes and cached JSON blobs. Most members are a getter and setter pair over one key
 * with a fixed default, and objects pass through the injected Gson as JSON text. The bulk writers
 * putLoginData, putRegistrationData and updateUserDetails fill many keys through one editor and
 * push currency settings into CurrencyUtils, while logout and clearServiceSelection remove groups
 * of those keys. Writers ending in commit() persist before returning; apply() and the edit {}
 * helper without commit = true update memory at once and write to disk later. Balance changes can
 * be observed through addBalanceChangeListener, and saveAppConfigs also swaps the shared image
 * base Uri.
 */
package com.lorrorel.core

import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.lorrorel.invoice.models.MototaxiPayment
import com.google.gson.reflect.TypeToken
import com.lorrorel.core.di.ImageBaseUrl
import com.lorrorel.core.extensions.buildLink
import com.lorrorel.core.models.AppConfigs
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.CountryDetail
import com.lorrorel.core.models.DataOnlyConfig
import com.lorrorel.core.models.LastLocation
import com.lorrorel.core.models.LoginResponse
import com.lorrorel.core.models.NotificationLog
import com.lorrorel.core.models.PaymentTime
import com.lorrorel.core.models.Profile
import com.lorrorel.core.models.PushNotificationStatus
import com.lorrorel.core.models.RegistrationResponse
import com.lorrorel.core.models.ServiceConfig
import com.lorrorel.core.models.User
import com.lorrorel.core.utils.CurrencyUtils
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, so every caller sees the same SharedPreferences and
 * the same baseImageUri reference; saveAppConfigs replaces the Uri inside that reference with
 * set(), and other holders of it see the new value on their next get().
 */
@Singleton
class PreferenceHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    @ImageBaseUrl
    private val baseImageUri: AtomicReference<Uri>
) {

    /**
     * True until putIsFirstLaunch(false) is stored; logout does not remove this key, so it stays
     * false across sign-outs.
     */
    fun isFirstLaunch(): Boolean {
        return sharedPreferences.getBoolean("is_first_launch", true)
    }

    fun putIsFirstLaunch(isFirstLaunch: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_first_launch", isFirstLaunch)
        // commit() writes to disk before returning, unlike the apply() used by the permission
        // timestamp setters below.
        editor.commit()
    }

    /**
     * SharedPreferences treats a null string as removing the key, so passing null makes
     * getSelectedServiceId return null again.
     */
    fun putSelectedServiceId(selectedServiceId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("selected_service_id", selectedServiceId)
        editor.commit()
    }

    fun getSelectedServiceId(): String? {
        return sharedPreferences.getString("selected_service_id", null)
    }

    /**
     * Each permission prompt has its own timestamp key; the matching getter returns 0 when no time
     * was ever stored.
     */
    fun setAppNotificationPermission(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("app_notification_permission", time)
        editor.apply()
    }

    fun getAppNotificationPermission(): Long {
        return sharedPreferences.getLong("app_notification_permission", 0L)
    }

    fun setAppOverlayPermission(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("app_overlay_permission", time)
        editor.apply()
    }

    fun getAppOverlayPermission(): Long {
        return sharedPreferences.getLong("app_overlay_permission", 0L)
    }

    fun setFullScreenIntentPermission(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("full_screen_intent_permission", time)
        editor.apply()
    }
    fun getFirebaseSessionId(): Long {
        return sharedPreferences.getLong("firebase_session_id", 0L)
    }

    fun getFullScreenIntentPermission(): Long {
        return sharedPreferences.getLong("full_screen_intent_permission", 0L)
    }

    fun setFirebaseSessionId(firebaseSessionId: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("firebase_session_id", firebaseSessionId)
        editor.apply()
    }

    fun putPaymentMode(paymentMode: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("payment_mode", paymentMode)
        editor.commit()
    }

    fun getPaymentMode(): Int {
        // Defaults to 1 when nothing is stored; logout removes the key, so the mode reverts to 1
        // after sign-out.
        return sharedPreferences.getInt("payment_mode", 1)
    }

    /**
     * Written by setTripPaymentTimeChoice or copied from ServiceConfig.paymentTimeToggle by
     * updateServiceConfig; clearServiceSelection removes it, restoring false.
     */
    fun isTripPaymentTimeChoice(): Boolean {
        return sharedPreferences.getBoolean("trip_payment_time_choice", false)
    }

    fun getTripPaymentTime(): PaymentTime {
        val value =
            sharedPreferences.getString("trip_payment_time", null)
        // With the key absent, value is null and Gson returns null, so the elvis yields END;
        // updateServiceConfig also writes END when its config has no paymentTime.
        val paymentTime = gson.fromJson(value, PaymentTime::class.java)
        return paymentTime ?: PaymentTime.END
    }

    fun putTripPaymentTime(tripPaymentTime: PaymentTime) {
        val editor = sharedPreferences.edit()
        // Stored as Gson JSON so that getTripPaymentTime can parse it back with the same Gson
        // instance.
        editor.putString("trip_payment_time", gson.toJson(tripPaymentTime))
        editor.commit()
    }

    fun setTripPaymentTimeChoice(allow: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("trip_payment_time_choice", allow)
        editor.apply()
    }

    fun getSessionToken(): String {
        return sharedPreferences.getString("session_token", "") ?: ""
    }

    fun getUserId(): String {
        return sharedPreferences.getString("user_id", "") ?: ""
    }

    /** A user is logged in while a session token is stored. */
    val isLoggedIn: Boolean
        get() = getSessionToken().isNotEmpty()

    fun getFullName(): String {
        // Missing parts become empty text and the space is always kept: a first name Ann with no
        // last name gives "Ann ", and neither name set gives a single space.
        return "${getFirstName() ?: ""} ${getLastName() ?: ""}"
    }

    fun getUserUniqueId(): String? {
        return sharedPreferences.getString("user_unique_id", null)
    }

    fun getContact(): String? {
        return sharedPreferences.getString("contact", null)
    }

    fun getFirstName(): String? {
        return sharedPreferences.getString("first_name", null)
    }

    fun getLastName(): String? {
        return sharedPreferences.getString("last_name", null)
    }

    fun getProfilePic(): String? {
        return sharedPreferences.getString("profile_pic", null)
    }

    fun getRegisteredCountryFlag(): String? {
        return sharedPreferences.getString("registered_country_flag", null)
    }

    fun getRegisteredCountryPhoneCode(): String? {
        return sharedPreferences.getString("registered_country_code", null)
    }

    fun getCountryPhoneCode(): String? {
        return sharedPreferences.getString("country_code", null)
    }

    fun getEmail(): String? {
        return sharedPreferences.getString("email", null)
    }

    fun getReferralCode(): String? {
        return sharedPreferences.getString("referral_code", null)
    }

    /**
     * The KTX edit block without commit applies the removal in memory at once and saves it to disk
     * in the background.
     */
    fun clearReferralCode() = sharedPreferences.edit { remove("referral_code") }

    fun getTripId(): String? {
        return sharedPreferences.getString("trip_id", null)
    }

    fun isHaveTrip(): Boolean {
        return sharedPreferences.getBoolean("is_have_trip", false)
    }

    fun getWalletAmount(): Double {
        // The amount is kept as text; a missing key reads as "0", and text that does not parse as
        // a double also gives 0.0, so "12.5" yields 12.5 and "abc" yields 0.0.
        return sharedPreferences.getString("wallet_amount", "0")?.toDoubleOrNull()
            ?: 0.0
    }

    fun getCountryId(): String {
        return sharedPreferences.getString("country_id", "") ?: ""
    }

    fun getCountryName(): String? {
        return sharedPreferences.getString("country_name", "")
    }

    fun getCountryFlag(): String? {
        return sharedPreferences.getString("country_flag", null)
    }

    /**
     * A null token removes the key, after which getDeviceToken falls back to its empty default.
     */
    fun putDeviceToken(deviceToken: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("device_token", deviceToken)
        editor.commit()
    }

    fun putAdvertisingId(advertisingId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("advertising_id", advertisingId)
        editor.commit()
    }

    /**
     * Saved with commit(); getUpdateTime returns 0 until a time has been stored.
     */
    fun putUpdateTime(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("update_time", time)
        editor.commit()
    }

    fun getUpdateTime(): Long {
        return sharedPreferences.getLong("update_time", 0)
    }

    fun getImageBaseUrl(): String? {
        return sharedPreferences.getString("image_base_url", "")
    }

    fun getDeviceToken(): String {
        return sharedPreferences.getString("device_token", "") ?: ""
    }

    fun getAdvertisingId(): String {
        return sharedPreferences.getString("advertising_id", "") ?: ""
    }

    fun getGender(): String? {
        return sharedPreferences.getString("gender", null)
    }

    fun setGender(gender: String?) {
        // Null or empty gender becomes null, which removes the key, so getGender returns null
        // rather than empty text; updateUserProfile and updateUserDetails apply the same rule.
        sharedPreferences.edit { putString("gender", gender.takeUnless { it.isNullOrEmpty() }) }
    }

    fun getDateOfBirth(): Long? {
        // Returns 0, not null, when no birth date has been stored.
        return sharedPreferences.getLong("date_of_birth", 0)
    }

    fun setDateOfBirth(time: Long?) {
        sharedPreferences.edit {
            // A null time writes nothing and leaves any earlier date in place; among the shown
            // methods only logout clears the key.
            time?.let { putLong("date_of_birth", it) }
        }
    }

    fun getRegisteredDate(): Long? {
        return sharedPreferences.getLong("registered_date", 0)
    }

    /**
     * Same rule as setDateOfBirth: null keeps the previously stored registration date.
     */
    fun setRegisteredDate(time: Long?) {
        sharedPreferences.edit {
            time?.let { putLong("registered_date", it) }
        }
    }

    /**
     * Fills session, profile and country keys from a login reply through one editor and commits
     * once, so the new values become visible together when the commit runs.
     */
    fun putLoginData(loginResponse: LoginResponse) {
        val countryDetail = loginResponse.countryDetail
        val user = loginResponse.user

        val editor = sharedPreferences.edit()
        // Profile keys are written only when the reply carries a user; a reply without one leaves
        // the previous session token and user id untouched.
        user?.let {
            // Every login through here marks the device-verification flag true, which
            // getHasLoggedInUsingDeviceVerification then reports.
            editor.putBoolean("has_logged_in_with_new_device_verification", true)
            editor.putString("user_id", it.userId)
            editor.putString("contact", it.phone)
            editor.putString("first_name", it.firstName)
            editor.putString("last_name", it.lastName)
            editor.putString("profile_pic", it.picture?.toString())
            editor.putString("registered_country_flag", it.getCountryFlag())
            editor.putString("registered_country_code", it.countryPhoneCode)
            editor.putString("email", it.email)
            editor.putString("session_token", it.token)
            editor.putString("referral_code", it.referralCode)
            // Booleans from the reply are stored as 1 or 0 ints, the form isApplyReferral and
            // isApproved return.
            editor.putInt("is_referral_apply", if (it.isReferral) 1 else 0)
            editor.putInt("is_approved", if (it.isApproved) 1 else 0)
        }

        countryDetail?.let {cD ->
            editor.putString("country_id", cD.id)
            editor.putString("country_name", cD.country)
            editor.putString("country_flag", cD.getCountryFlag())
            editor.putString("country_code", cD.countryPhoneCode)
            editor.putInt("display_currency", cD.displayCurrency)
            editor.putInt("display_decimal", cD.displayDecimal)
            editor.putBoolean("is_have_referral", cD.isReferral)
            // getCurrencySign reads the saved store, not this editor's pending puts, and this
            // method never writes currency_sign, so CurrencyUtils gets the sign saved earlier by
            // updateUserDetails, or F; the last argument is true only when displayCurrency equals
            // 1.
            CurrencyUtils.getInstance()
                .updateCurrency(
                    getCurrencySign(),
                    cD.displayDecimal,
                    cD.displayCurrency == 1
                )
        }
        // Until this commit runs, every getter still returns the previous values.
        editor.commit()
    }

    /**
     * Mirrors putLoginData for a registration reply, but writes all profile keys unconditionally
     * and also stores the birth date when the reply has one.
     */
    fun putRegistrationData(registrationResponse: RegistrationResponse) {
        val countryDetail = registrationResponse.countryDetail

        val editor = sharedPreferences.edit()

        editor.putBoolean("has_logged_in_with_new_device_verification", true)
        editor.putString("user_id", registrationResponse.userId)
        editor.putString("contact", registrationResponse.phone)
        editor.putString("first_name", registrationResponse.firstName)
        editor.putString("last_name", registrationResponse.lastName)
        editor.putString("profile_pic", registrationResponse.picture?.toString())
        // The registered flag is built with buildLink from a fixed base and the reply's
        // countryFlag, whereas putLoginData takes User.getCountryFlag().
        editor.putString(
            "registered_country_flag",
            "https://media.example/".buildLink(registrationResponse.countryFlag).toString()
        )
        editor.putString("registered_country_code", registrationResponse.countryPhoneCode)
        editor.putString("email", registrationResponse.email)
        editor.putString("session_token", registrationResponse.token)
        editor.putString("referral_code", registrationResponse.referralCode)
        editor.putInt("is_referral_apply", if (registrationResponse.isReferral) 1 else 0)
        editor.putInt("is_approved", if (registrationResponse.isApproved) 1 else 0)

        registrationResponse.dateOfBirth?.let {
            editor.putLong("date_of_birth", it.time)
        }
        registrationResponse.dateOfBirth?.let {
            editor.putLong("date_of_birth", it.time)
        }

        countryDetail?.let {
            editor.putString("country_id", it.id)
            editor.putString("country_name", it.country)
            editor.putString("country_flag", it.getCountryFlag())
            editor.putString("country_code", it.countryPhoneCode)
            editor.putInt("display_currency", it.displayCurrency)
            editor.putInt("display_decimal", it.displayDecimal)
            editor.putBoolean("is_have_referral", it.isReferral)

            // As in putLoginData, the sign comes from the previously saved currency_sign rather
            // than from this reply.
            CurrencyUtils.getInstance()
                .updateCurrency(
                    getCurrencySign(),
                    it.displayDecimal,
                    it.displayCurrency == 1
                )
        }
        editor.commit()
    }

    fun putWalletAmount(walletAmount: Double?) {
        val editor = sharedPreferences.edit()
        // A null amount is stored as "0", so getWalletAmount reads 0.0; 3.0 is stored as "3.0".
        editor.putString("wallet_amount", walletAmount?.toString() ?: "0")
        editor.commit()
    }

    fun putIsHaveTrip(isHaveTrip: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_have_trip", isHaveTrip)
        editor.commit()
    }

    /**
     * Null removes trip_id, which clearTripView relies on.
     */
    fun putTripId(tripId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("trip_id", tripId)
        editor.commit()
    }

    /** Marks that a screen changed the user's data on the server, so cached lists are to be fetched again. */
    fun setIsNetworkCall(isNetworkCall: Boolean) {
        sharedPreferences.edit().putBoolean("is_network_call", isNetworkCall).apply()
    }

    /** Forgets the trip the screens were showing (its stored id), as a cancel or a new booking does. */
    fun clearTripView() = putTripId(null)

    /**
     * Takes the raw int; the login writers store 1 for applied and 0 otherwise, and the getter
     * returns 0 when nothing is stored.
     */
    fun putIsApplyReferral(isApplyReferral: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("is_referral_apply", isApplyReferral)
        editor.commit()
    }

    fun isApplyReferral(): Int {
        return sharedPreferences.getInt("is_referral_apply", 0)
    }

    fun putIsApproved(isApproved: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("is_approved", isApproved)
        editor.commit()
    }

    fun isApproved(): Int {
        return sharedPreferences.getInt("is_approved", 0)
    }

    /**
     * True until a country reply stores its referral flag; logout removes the key, so it reads
     * true again.
     */
    fun isHaveReferral(): Boolean {
        return sharedPreferences.getBoolean("is_have_referral", true)
    }

    /**
     * True when nothing has been stored.
     */
    fun isDestinationRequired(): Boolean {
        return sharedPreferences.getBoolean("is_destination_required", true)
    }

    fun putIsDestinationRequired(isDestinationRequired: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_destination_required", isDestinationRequired)
        editor.commit()
    }

    /**
     * Returns the stored int, 0 when unset; the currency writers pass displayCurrency == 1 to
     * CurrencyUtils, so only the value 1 turns that option on.
     */
    fun isDisplayCurrencyBefore(): Int {
        return sharedPreferences.getInt("display_currency", 0)
    }

    /**
     * Two decimals when no country has been saved; logout keeps this key, so the last country's
     * count survives sign-out.
     */
    fun getDisplayDecimalCount(): Int {
        return sharedPreferences.getInt("display_decimal", 2)
    }

    /**
     * currency_sign is written only by updateUserDetails; a missing value reads as F.
     */
    fun getCurrencySign(): String {
        return sharedPreferences.getString("currency_sign", "F") ?: "F"
    }

    /**
     * Held as a Float because SharedPreferences has no double type, then widened on read; the
     * widening keeps the float's rounding, so a stored 0.1f reads as about 0.10000000149.
     */
    fun getCurrencyRate(): Double {
        return sharedPreferences.getFloat("currency_rate", 656.54f).toDouble()
    }

    fun getPauseId(): String? {
        return sharedPreferences.getString("pause_id", null)
    }

    fun putPauseId(pauseID: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("pause_id", pauseID)
        editor.commit()
    }

    fun getLastUnratedOrderId(): String? {
        return sharedPreferences.getString("last_unrated_order_id", null)
    }

    /**
     * Null removes the key; updateUserDetails also writes this key on every call, so a null there
     * clears it as well.
     */
    fun setLastUnratedOrderId(orderId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("last_unrated_order_id", orderId)
        editor.apply()
    }

    /**
     * Text taken from User.rate by updateUserDetails; "0" is returned when missing.
     */
    fun getRating(): String {
        return sharedPreferences.getString("rating", "0") ?: "0"
    }

    fun getServiceTypes(): String? {
        return sharedPreferences.getString("servicetypes", null)
    }

    /**
     * Stored as given with apply(); logout removes both this key and home_news.
     */
    fun setServiceTypes(serviceTypes: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("servicetypes", serviceTypes)
        editor.apply()
    }

    fun getHomeNews(): String? {
        return sharedPreferences.getString("home_news", null)
    }

    fun setHomeNews(homeNews: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("home_news", homeNews)
        editor.apply()
    }

    fun putLanguageCode(code: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("language", code)
        editor.commit()
    }

    fun getLanguageCode(): String? {
        return sharedPreferences.getString("language", null)
    }

    /**
     * Tries three sources in order: the chosen language if non-empty, else default_language if
     * non-empty, else "en"; with language unset and default_language "fr" the result is "fr", and
     * with neither set it is "en".
     */
    fun getLanguageCodeOrDefault(): String {
        return getLanguageCode().takeIf { !it.isNullOrEmpty() }
            ?: sharedPreferences.getString("default_language", null).orEmpty().ifEmpty {
                "en"
            }
    }

    /**
     * Writes only the fallback key; a language stored through putLanguageCode still takes
     * precedence in getLanguageCodeOrDefault.
     */
    fun setLanguageCodeOrDefault(value: String) {
        sharedPreferences.edit {
            putString("default_language", value)
        }
    }

    fun getLastFetchedPendingSurvey(): Long {
        return sharedPreferences.getLong("last_fetched_pending_survey", 0)
    }

    fun setLastFetchedPendingSurvey(time: Long) {
        sharedPreferences.edit { putLong("last_fetched_pending_survey", time) }
    }

    /**
     * A missing key is read as the text {}, so Gson builds an object from an empty JSON object
     * instead of returning null, with no field filled from storage.
     */
    fun getServiceConfig(): ServiceConfig? {
        val value =
            sharedPreferences.getString("service_config", "{}")
        return gson.fromJson(value ?: "", ServiceConfig::class.java)
    }

    /**
     * Intro paths are kept per user: the set's key includes getUserId(), so another account on the
     * device starts with no intros marked.
     */
    fun hasServiceIntroShown(path: String): Boolean {
        return (sharedPreferences.getStringSet("service_intro_${getUserId()}", emptySet()) ?: emptySet()).contains(path)
    }

    fun updateServiceIntroShown(path: String) {
        // The set returned by getStringSet must not be changed in place, so a new HashSet is built
        // from it plus path and committed synchronously; adding a path already present leaves the
        // contents unchanged.
        val currentSet = sharedPreferences.getStringSet("service_intro_${getUserId()}", emptySet()) ?: emptySet()
        sharedPreferences.edit(commit = true) {
            putStringSet("service_intro_${getUserId()}", HashSet<String>().apply {
                addAll(currentSet)
                add(path)
            })
        }
    }

    /**
     * Besides the JSON copy, selected fields go into their own keys, so isCourierTripStartPin,
     * isCourierTripEndPin, isTripPaymentTimeChoice and getTripPaymentTime read them without
     * parsing the config.
     */
    fun updateServiceConfig(config: ServiceConfig) {
        val editor = sharedPreferences.edit()
        editor.putString("service_config", gson.toJson(config))
        editor.putBoolean("courier_trip_end_pin", config.destinationPinEnabled)
        editor.putBoolean("courier_trip_start_pin", config.pickupPinEnabled)
        editor.putBoolean(
            "trip_payment_time_choice",
            config.paymentTimeToggle
        )
        // A config without a payment time stores END, matching getTripPaymentTime's own fallback.
        editor.putString(
            "trip_payment_time",
            gson.toJson(config.paymentTime ?: PaymentTime.END)
        )
        editor.apply()
    }

    fun getShowUpFrontPricingWarning(): Long {
        return sharedPreferences.getLong("show_upfront_pricing_warning", 0)
    }

    fun setShowUpFrontPricingWarning(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("show_upfront_pricing_warning", time)
        editor.apply()
    }

    fun isEmailVerified(): Boolean {
        return sharedPreferences.getBoolean("email_verified", false)
    }

    /**
     * As with getServiceConfig, a missing key parses the empty JSON object rather than returning
     * null.
     */
    fun getDataOnlyServiceConfig(): DataOnlyConfig? {
        val data = sharedPreferences.getString("data_only_service_config", "{}")
        return gson.fromJson(data ?: "", DataOnlyConfig::class.java)
    }

    fun setDataOnlyServiceConfig(dataOnlyConfig: DataOnlyConfig?) {
        val editor = sharedPreferences.edit()
        // Gson writes a null config as the JSON literal null, which parses back to null.
        editor.putString("data_only_service_config", gson.toJson(dataOnlyConfig))
        editor.apply()
    }

    /** Height in pixels of the courier address sheet once an address is shown. */
    fun saveCourierAddressBottomSheetHeight(height: Int) {
        sharedPreferences.edit().putInt("courier_address_bottom_sheet_height", height).apply()
    }

    /**
     * True unless a service config stored false; clearServiceSelection removes the key, so the
     * default true returns.
     */
    fun isCourierTripStartPin(): Boolean {
        return sharedPreferences.getBoolean("courier_trip_start_pin", true)
    }

    fun isCourierTripEndPin(): Boolean {
        return sharedPreferences.getBoolean("courier_trip_end_pin", true)
    }

    /**
     * tripId is used as the key as is, sharing the key space with every other setting;
     * getCourierTrip and removeCourierTrip address the same key.
     */
    fun saveCourierTrip(tripId: String, data: String) {
        val editor = sharedPreferences.edit()
        editor.putString(tripId, data)
        editor.apply()
    }

    fun getCourierTrip(tripId: String): String? {
        return sharedPreferences.getString(tripId, null)
    }

    /** Keeps a moto-taxi payment still pending when the rider leaves its invoice. */
    fun setTribute(payment: MototaxiPayment) {
        // Stored as Gson JSON under pending_tribute, a key that logout does not remove.
        sharedPreferences.edit().putString("pending_tribute", gson.toJson(payment)).apply()
    }

    fun removeCourierTrip(tripId: String) {
        val editor = sharedPreferences.edit()
        editor.remove(tripId)
        editor.apply()
    }

    /**
     * Removes only service-scoped keys in one apply(); afterwards the pin getters return true,
     * getTripPaymentTime returns END and getServiceConfig parses its empty default.
     */
    fun clearServiceSelection() {
        val editor = sharedPreferences.edit()
        editor.remove("trip_payment_time_choice")
        editor.remove("trip_payment_time")
        editor.remove("courier_trip_start_pin")
        editor.remove("courier_trip_end_pin")
        editor.remove("selected_service_id")
        editor.remove("service_config")
        editor.remove("linked_transport_service")
        editor.apply()
    }

    /**
     * Empty set when nothing is stored; logout removes the key.
     */
    fun getInstalledApps(): Set<String> {
        return sharedPreferences.getStringSet("installed_apps", emptySet()) ?: emptySet()
    }

    fun setInstalledApps(apps: Set<String>) {
        sharedPreferences.edit().apply {
            putStringSet("installed_apps", apps)
            apply()
        }
    }

    /**
     * Null, not an empty set, when nothing has been stored.
     */
    fun getFirstActivityEvents(): Set<String>? {
        return sharedPreferences.getStringSet("first_activity_events", null)
    }

    /**
     * A null set removes the key, so the getter returns null again.
     */
    fun setFirstActivityEvents(value: Set<String>?) {
        sharedPreferences.edit { putStringSet("first_activity_events", value) }
    }

    fun getFirstAbandonedCart(): Boolean {
        return sharedPreferences.getBoolean("first_abandoned_cart", false)
    }

    fun setFirstAbandonedCart(isFirst: Boolean) {
        sharedPreferences.edit { putBoolean("first_abandoned_cart", isFirst) }
    }

    fun setPushNotificationStatus(value: PushNotificationStatus) {
        sharedPreferences.edit { putString("push_notification_status", gson.toJson(value)) }
    }

    /**
     * An absent key makes Gson return null, and the result falls back to UNKNOWN.
     */
    fun getPushNotificationStatus(): PushNotificationStatus {
        val value =
            sharedPreferences.getString("push_notification_status", null)
        return gson.fromJson(value, PushNotificationStatus::class.java) ?: PushNotificationStatus.UNKNOWN
    }

    fun getInstallReferrer(): String {
        return sharedPreferences.getString("install_referrer", "") ?: ""
    }

    /**
     * Committed synchronously; logout keeps this key, so the referrer survives sign-out.
     */
    fun putInstallReferrer(referrerUrl: String) {
        val editor = sharedPreferences.edit()
        editor.putString("install_referrer", referrerUrl)
        editor.commit()
    }

    fun getLorrorelMoneyKycId(): String? {
        return sharedPreferences.getString("lorrorel_money_kyc_id", null)
    }

    fun setLorrorelMoneyKycId(kycId: String?) {
        sharedPreferences.edit { putString("lorrorel_money_kyc_id", kycId) }
    }

    /**
     * Null when nothing is stored, or when setLorrorelMoneyProfile(null) saved the JSON literal
     * null.
     */
    fun getLorrorelMoneyProfile(): Profile? {
        val value =
            sharedPreferences.getString("lorrorel_money_profile", null)
        return gson.fromJson(value, Profile::class.java)
    }

    fun setLorrorelMoneyProfile(value: Profile?) {
        sharedPreferences.edit { putString("lorrorel_money_profile", gson.toJson(value)) }
    }

    /**
     * Removes user-scoped keys in one apply(); the in-memory map changes at once, so isLoggedIn
     * turns false before the disk write ends. Keys not listed survive, among them is_first_launch,
     * device_token, language, currency_sign, currency_rate, the display settings, app_configs,
     * saved encrypted passwords and the payment PIN pair.
     */
    fun logout() {
        val editor = sharedPreferences.edit()
        editor.remove("session_token")
        editor.remove("user_id")
        editor.remove("user_unique_id")
        editor.remove("referral_code")
        editor.remove("profile_pic")
        editor.remove("trip_id")
        editor.remove("is_have_trip")
        editor.remove("wallet_amount")
        // Removing balance changes that key, so listeners added through addBalanceChangeListener
        // are notified.
        editor.remove("balance")
        editor.remove("country_id")
        editor.remove("country_code")
        editor.remove("country_flag")
        editor.remove("country_name")
        editor.remove("registered_country_flag")
        editor.remove("registered_country_code")
        editor.remove("payment_mode")
        editor.remove("has_notifications")
        editor.remove("is_approved")
        editor.remove("is_have_referral")
        editor.remove("is_referral_apply")
        editor.remove("last_unrated_order_id")
        editor.remove("pause_id")
        editor.remove("date_of_birth")
        editor.remove("registered_date")
        editor.remove("gender")
        editor.remove("first_name")
        editor.remove("last_name")
        editor.remove("contact")
        editor.remove("email")
        editor.remove("service_config")
        editor.remove("servicetypes")
        editor.remove("home_news")
        editor.remove("last_fetched_pending_survey")
        editor.remove("data_only_service_config")
        editor.remove("rating")
        editor.remove("installed_apps")
        editor.remove("push_notification_status")
        editor.remove("lorrorel_money_kyc_id")
        editor.remove("lorrorel_money_profile")
        // Encryption keys and authentication data go too, so their getters return null, 0 or false
        // until written again.
        editor.remove("private_key")
        editor.remove("public_key")
        editor.remove("private_key_validity_time")
        editor.remove("authentication_data")
        editor.remove("authentication_data_retries_counts")
        editor.remove("is_g_money")
        editor.remove("require_pin_recovery")
        editor.remove("sync_contacts_one_time")
        editor.remove("linked_transport_service")
        editor.remove("show_wallet_balance")
        editor.remove("notification_logs")
        editor.apply()
    }

    /**
     * Set to the current time by updateUserDetails when it receives a user; 0 until then.
     */
    fun getLastSyncTime(): Long {
        return sharedPreferences.getLong("last_sync_time", 0)
    }

    fun getCityId(): String? {
        return sharedPreferences.getString("city_id", null)
    }

    fun setCityId(cityId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("city_id", cityId)
        editor.apply()
    }

    /** Stored as JSON under "balance", which balance-change listeners watch. */
    fun setBalance(balance: Balance?) {
        sharedPreferences.edit { putString("balance", gson.toJson(balance)) }
    }

    /**
     * setBalance(null) stores the JSON literal null, which parses back to null here.
     */
    fun getBalance(): Balance? {
        val value = sharedPreferences.getString("balance", "")
        return gson.fromJson(value, Balance::class.java)
    }

    fun getCampaignData(): String? {
        return sharedPreferences.getString("campaign_data", null)
    }

    fun setCampaignData(campaignData: String?) {
        sharedPreferences.edit { putString("campaign_data", campaignData) }
    }

    fun getCampaignDataTime(): Long {
        return sharedPreferences.getLong("campaign_data_time", 0L)
    }

    fun setCampaignDataTime(campaignDataTime: Long) {
        sharedPreferences.edit { putLong("campaign_data_time", campaignDataTime) }
    }

    /**
     * Removed by both clearServiceSelection and logout.
     */
    fun getLinkedTransportService(): String? {
        return sharedPreferences.getString("linked_transport_service", null)
    }

    fun setLinkedTransportService(linkedTransportService: String?) {
        sharedPreferences.edit { putString("linked_transport_service", linkedTransportService) }
    }

    /**
     * Scans every stored entry and deletes those whose key starts with either prefix, which covers
     * the pairs of all phones saved through savePassword; each removal is its own applied edit.
     */
    fun removeAllSavedEncryptedPasswordAndIv() {
        sharedPreferences.all.filter { (key, _) ->
            key.startsWith("encrypted_password") || key.startsWith("password_iv")
        }.forEach {
            sharedPreferences.edit { remove(it.key) }
        }
    }

    /**
     * Deletes one phone's pair; the keys are the prefixes joined directly to fullPhone, exactly as
     * savePassword builds them.
     */
    fun removeSavedEncryptedPasswordAndIv(fullPhone: String) {
        sharedPreferences.edit {
            remove("encrypted_password" + fullPhone)
            remove("password_iv" + fullPhone)
        }
    }

    /**
     * Removes only the pair from savePaymentPin; authentication_data written by updatePaymentPin
     * is left alone.
     */
    fun removeSavedEncryptedPinAndIv() {
        sharedPreferences.edit {
            remove("payment_encrypted_pin")
            remove("payment_iv")
        }
    }

    // Encrypted values and IVs are stored as comma-separated byte lists.
    fun getSavedEncryptedPinAndIv(): Pair<ByteArray, ByteArray>? {
        // Both parts must be stored; if either key is missing the method returns null rather than
        // half a pair.
        val encryptedPinBase64 = sharedPreferences.getString("payment_encrypted_pin", null) ?: return null
        val iv = sharedPreferences.getString("payment_iv", null) ?: return null

        // Each comma-separated piece is parsed back as a signed byte, so "12,-5,0" gives the bytes
        // 12, -5 and 0; a piece that is not a number or lies outside -128 to 127 makes toByte
        // throw NumberFormatException.
        val encryptedPinBytes = encryptedPinBase64.split(",").map { it.toByte() }.toByteArray()
        val ivBytes = iv.split(",").map { it.toByte() }.toByteArray()

        return encryptedPinBytes to ivBytes
    }

    fun getSavedEncryptedPasswordAndIv(fullPhone: String): Pair<ByteArray, ByteArray>? {
        // Same format and null rule as the PIN pair, under keys suffixed with fullPhone.
        val encryptedPasswordBase64 = sharedPreferences.getString("encrypted_password" + fullPhone, null) ?: return null
        val iv = sharedPreferences.getString("password_iv" + fullPhone, null) ?: return null

        val encryptedPasswordBytes = encryptedPasswordBase64.split(",").map { it.toByte() }.toByteArray()
        val ivBytes = iv.split(",").map { it.toByte() }.toByteArray()

        return encryptedPasswordBytes to ivBytes
    }

    /**
     * joinToString(",") writes each byte as its signed decimal value, the form the getters split
     * and parse; both puts share one applied edit.
     */
    fun savePassword(fullPhone: String, encryptedPassword: ByteArray, iv: ByteArray) {
        sharedPreferences.edit {
            putString("encrypted_password" + fullPhone, encryptedPassword.joinToString(","))
            putString("password_iv" + fullPhone, iv.joinToString(","))
        }
    }

    /**
     * One PIN pair per device: a new call overwrites the previous pair.
     */
    fun savePaymentPin(encryptedPin: ByteArray, iv: ByteArray) {
        sharedPreferences.edit {
            putString("payment_encrypted_pin", encryptedPin.joinToString(","))
            putString("payment_iv", iv.joinToString(","))
        }
    }

    fun getPrivateKey(): String?{
        return sharedPreferences.getString("private_key", null)
    }

    fun getPublicKey(): String? {
        return sharedPreferences.getString("public_key", null)
    }

    fun getPrivateKeyValidityTime(): Long {
        // 0 when no key pair has been saved.
        return sharedPreferences.getLong("private_key_validity_time", 0L)
    }

    fun setAuthenticationDataRetriesCounts(counts: Int) {
        sharedPreferences.edit { putInt("authentication_data_retries_counts", counts) }
    }

    fun getAuthenticationData(): String? {
        return sharedPreferences.getString("authentication_data", null)
    }

    fun getAuthenticationDataRetriesCounts(): Int {
        return sharedPreferences.getInt("authentication_data_retries_counts", 0)
    }

    /**
     * Commits synchronously and updates baseImageUri in the same step, so holders of the injected
     * reference get the new base without reading preferences; with isUseAwsBucket the configured
     * imageBaseUrl is used, otherwise the fixed default base is stored and parsed.
     */
    fun saveAppConfigs(appConfigs: AppConfigs) {
        sharedPreferences.edit(commit = true) {
            putString("app_configs", gson.toJson(appConfigs))
            if (appConfigs.isUseAwsBucket) {
                putString("image_base_url", appConfigs.imageBaseUrl)
                baseImageUri.set(Uri.parse(appConfigs.imageBaseUrl ?: ""))
            } else {
                putString("image_base_url", "https://media.example/")
                baseImageUri.set(Uri.parse("https://media.example/"))
            }
        }
    }

    /**
     * Falls back to a default-constructed AppConfigs when nothing has been saved.
     */
    fun getAppConfigs(): AppConfigs {
        val value = sharedPreferences.getString("app_configs", null)
        return gson.fromJson(value, AppConfigs::class.java) ?: AppConfigs()
    }

    fun setPublicKeySynced(synced: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("public_key_synced", synced)
            apply()
        }
    }

    /**
     * A new pair always resets public_key_synced to false in the same commit; getPublicKeySynced
     * stays false until setPublicKeySynced(true) runs.
     */
    fun saveEncryptionKeys(publicKey: String?, privateKey: String?, privateKeyValidityTime: Long) {
        sharedPreferences.edit().apply {
            putString("public_key", publicKey)
            putString("private_key", privateKey)
            putLong("private_key_validity_time", privateKeyValidityTime)
            putBoolean("public_key_synced", false)
            commit()
        }
    }

    fun getPublicKeySynced(): Boolean {
        return sharedPreferences.getBoolean("public_key_synced", false)
    }

    /**
     * Stores the value as given under authentication_data and resets the retry count to 0 in one
     * synchronous commit.
     */
    fun updatePaymentPin(pinCode: String) {
        sharedPreferences.edit().apply {
            putString("authentication_data", pinCode)
            putInt("authentication_data_retries_counts", 0)
            commit()
        }
    }

    /**
     * Returns what setNotificationChannelCreated stored, or the fixed default when nothing was
     * stored.
     */
    fun getNotificationChannelCreated(): String {
        return sharedPreferences.getString("notification_channels_created", "1.0.0") ?: "1.0.0"
    }

    fun setNotificationChannelCreated(appVersion: String) {
        sharedPreferences.edit {
            putString("notification_channels_created", appVersion)
        }
    }

    fun getOtpHandshakeId(): String? {
        return sharedPreferences.getString("otp_handshake_id", null)
    }

    fun setOtpHandshakeId(handshakeId: String?) {
        sharedPreferences.edit { putString("otp_handshake_id", handshakeId) }
    }

    /**
     * Only updateUserDetails writes this key, true only when a country detail is present and its
     * lorrorelMoneyEnabled is true.
     */
    fun isGMoney(): Boolean {
        return sharedPreferences.getBoolean("is_g_money", false)
    }

    fun getGMoneyServices(): String? {
        return sharedPreferences.getString("g_money_services", null)
    }

    fun setGMoneyServices(services: String?) {
        sharedPreferences.edit { putString("g_money_services", services) }
    }

    fun getGMoneyTrxnCategories(): String? {
        return sharedPreferences.getString("g_money_categories", null)
    }

    fun setGMoneyTrxnCategories(categories: String?) {
        sharedPreferences.edit { putString("g_money_categories", categories) }
    }

    fun getHasRequiredPinRecovery(): Boolean {
        return sharedPreferences.getBoolean("require_pin_recovery", false)
    }

    fun setHasRequiredPinRecovery(value: Boolean) {
        sharedPreferences.edit { putBoolean("require_pin_recovery", value) }
    }

    fun getHasShownGowinWelcome(): Boolean {
        return sharedPreferences.getBoolean("has_shown_gowin_welcome", false)
    }

    fun setHasShownGowinWelcome(value: Boolean) {
        sharedPreferences.edit { putBoolean("has_shown_gowin_welcome", value) }
    }

    fun isShownEndPinInfoDialog(): Boolean {
        return sharedPreferences.getBoolean("is_shown_end_pin_info_dialog", false)
    }

    fun isShownStartPinInfoDialog(): Boolean {
        return sharedPreferences.getBoolean("is_shown_start_pin_info_dialog", false)
    }

    fun putIsShownEndPinInfoDialog(isShownEndPinInfoDialog: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_shown_end_pin_info_dialog", isShownEndPinInfoDialog)
        editor.commit()
    }

    fun putIsShownStartPinInfoDialog(isShownStartPinInfoDialog: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("is_shown_start_pin_info_dialog", isShownStartPinInfoDialog)
        editor.commit()
    }

    fun isShownDispatcherTransportWelcomeDialog(): Boolean {
        return sharedPreferences.getBoolean("is_shown_dispatcher_transport_welcome_dialog", false)
    }

    fun setShownDispatcherTransportWelcomeDialog(shown: Boolean) {
        sharedPreferences.edit { putBoolean("is_shown_dispatcher_transport_welcome_dialog", shown) }
    }

    /**
     * Defaults to true and is removed on logout, so it reads true again for the next account.
     */
    fun getSyncContactOneTime(): Boolean {
        return sharedPreferences.getBoolean("sync_contacts_one_time", true)
    }

    fun setSyncContactOneTime(sync: Boolean) {
        sharedPreferences.edit { putBoolean("sync_contacts_one_time", sync) }
    }

    // The notification sounds the user can turn off (notification settings); on until then.
    fun isTripStatusSoundOn(): Boolean = sharedPreferences.getBoolean("is_trip_status_sound_on", true)

    fun putIsTripStatusSoundOn(on: Boolean) = sharedPreferences.edit { putBoolean("is_trip_status_sound_on", on) }

    fun isDriverArrivedSoundOn(): Boolean = sharedPreferences.getBoolean("is_driver_arrived_sound_on", true)

    fun putIsDriverArrivedSoundOn(on: Boolean) = sharedPreferences.edit { putBoolean("is_driver_arrived_sound_on", on) }

    fun isPushNotificationSoundOn(): Boolean = sharedPreferences.getBoolean("is_push_notification_sound_on", true)

    fun putIsPushNotificationSoundOn(on: Boolean) = sharedPreferences.edit { putBoolean("is_push_notification_sound_on", on) }

    /**
     * Shown by default; logout removes the setting, so it reverts to true.
     */
    fun getShowWalletBalance(): Boolean {
        return sharedPreferences.getBoolean("show_wallet_balance", true)
    }

    fun setShowWalletBalance(show: Boolean) {
        sharedPreferences.edit { putBoolean("show_wallet_balance", show) }
    }

    /**
     * Registers a listener that calls onChanged only for the balance key and unregisters it when
     * owner reaches ON_DESTROY. SharedPreferences does not keep a strong reference to listeners;
     * the lifecycle observer captures listener, keeping it reachable while that observer is
     * registered.
     */
    fun addBalanceChangeListener(owner: LifecycleOwner, onChanged: () -> Unit) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                "balance" -> {
                    // setBalance, updateUserDetails and the removal in logout all change this key
                    // and so reach this call.
                    onChanged()
                }
            }
        }

        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // ON_DESTROY is the only event handled; every other event leaves the listener in place.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        })
    }

    fun getLastLocation(): LastLocation? {
        // The key is read twice: first to rule out a missing or empty value, then for parsing; a
        // missing or empty value returns null without calling Gson.
        if (!TextUtils.isEmpty(sharedPreferences.getString("last_user_location", null))) {
            val lastLocationJson = sharedPreferences.getString("last_user_location", null)
            return gson.fromJson(lastLocationJson, LastLocation::class.java)
        }
        return null
    }

    /**
     * A null location is ignored and keeps the last saved one; logout does not remove this key
     * either.
     */
    fun setLastLocation(lastLocation: LastLocation?) {
        lastLocation?.let {
            sharedPreferences.edit {
                putString("last_user_location", gson.toJson(it))
            }
        }
    }

    /**
     * Set true by putLoginData and putRegistrationData; false when never written.
     */
    fun getHasLoggedInUsingDeviceVerification(): Boolean {
        return sharedPreferences.getBoolean("has_logged_in_with_new_device_verification", false)
    }

    fun setHasLoggedInUsingDeviceVerification(value: Boolean) {
        sharedPreferences.edit { putBoolean("has_logged_in_with_new_device_verification", value) }
    }

    /**
     * updateUserDetails writes its support number on each call, and a null there removes the key,
     * so this default is returned again.
     */
    fun getUserSupportNumber(): String? {
        return sharedPreferences.getString("user_support_number", "+228 90000000")
    }

    fun setDvsWelcomePageShowed(showed: Set<String>?) {
        sharedPreferences.edit { putStringSet("dvs_welcome_page_showed", showed) }
    }

    /**
     * Null until a set is saved; setDvsWelcomePageShowed(null) removes the key again.
     */
    fun getDvsWelcomePageShowed(): Set<String>? {
        return sharedPreferences.getStringSet("dvs_welcome_page_showed", null)
    }

    fun getNotificationLogs(): List<NotificationLog> {
        // The TypeToken keeps the List<NotificationLog> element type, which a plain class literal
        // would lose to erasure.
        val type = object : TypeToken<List<NotificationLog>>() {}.type
        // Parse failures are caught by runCatching and a null result is replaced too, so a missing
        // or damaged log yields an empty list.
        return runCatching<List<NotificationLog>> {
            gson.fromJson(sharedPreferences.getString("notification_logs", null) ?: "", type)
        }.getOrNull() ?: ArrayList()
    }

    /**
     * Appends by reading the whole list, adding one entry and rewriting the JSON with a
     * synchronous commit; the stored list grows with every call until clearNotificationLogs or
     * logout removes it.
     */
    fun savedNotificationLog(notificationLog: NotificationLog) {
        val newList = mutableListOf<NotificationLog>().apply {
            addAll(getNotificationLogs())
            add(notificationLog)
        }
        sharedPreferences.edit(commit = true) {
            putString("notification_logs", gson.toJson(newList.toList()))
        }
    }

    fun clearNotificationLogs() {
        sharedPreferences.edit(commit = true) {
            remove("notification_logs")
        }
    }

    /**
     * Updates profile fields from a User in one synchronous commit without touching the session
     * token, user id or country keys; gender follows setGender's empty-to-null rule, and a null
     * birth date keeps the stored one.
     */
    fun updateUserProfile(user: User) {
        sharedPreferences.edit(commit = true) {
            putString("contact", user.phone)
            putString("first_name", user.firstName)
            putString("last_name", user.lastName)
            putString("profile_pic", user.picture?.toString())
            putString("registered_country_flag", user.getCountryFlag())
            putString("registered_country_code", user.countryPhoneCode)
            putString("email", user.email)
            putString("gender", user.gender.takeUnless { it.isNullOrEmpty() })
            putBoolean("email_verified", user.emailVerified)
            user.dateOfBirth?.let { putLong("date_of_birth", it.time) }
        }
    }

    /**
     * Refreshes profile, balance and country settings from a server reply through one editor
     * committed at the end; unlike putLoginData it stores currency_sign and the exchange rate.
     */
    fun updateUserDetails(
        user: User?,
        countryDetail: CountryDetail?,
        lastUnratedOrderId: String?,
        userSupportNumber: String?,
        isHasNotifications: Boolean = false,
    ) {
        val editor = sharedPreferences.edit()
        user?.let {
            editor.putString("registered_country_flag", it.getCountryFlag())
            editor.putString("registered_country_code", it.countryPhoneCode)
            editor.putString("country_name", it.country)
            // A missing balance or availableBalance stores null, which removes wallet_amount, so
            // getWalletAmount then reads 0.0.
            editor.putString("wallet_amount", it.balance?.availableBalance?.toString())
            // When this JSON differs from the stored one, the commit notifies balance listeners.
            editor.putString("balance", gson.toJson(it.balance))
            editor.putString("user_unique_id", it.uniqueId.toString())
            editor.putString("email", it.email)
            editor.putString("gender", it.gender.takeUnless { it.isNullOrEmpty() })
            // A user without a trip stores null, removing trip_id.
            editor.putString("trip_id", it.tripId)
            editor.putString("lorrorel_money_kyc_id", it.lorrorelMoneyKycId)
            // Stamped with the current time only when a user is present.
            editor.putLong("last_sync_time", Date().time)
            it.dateOfBirth?.let { dob -> editor.putLong("date_of_birth", dob.time) }
            it.createdAt?.let { registrationDate -> editor.putLong("registered_date", registrationDate.time) }
            editor.putInt("is_approved", if (it.isApproved) 1 else 0)
            editor.putString("rating", it.rate)
            editor.putBoolean("email_verified", it.emailVerified)
            editor.putBoolean("require_pin_recovery", it.requirePinRecovery)
        }

        // Written unconditionally, like the support number below, so a null argument removes the
        // stored value.
        editor.putString("last_unrated_order_id", lastUnratedOrderId)
        editor.putString("user_support_number", userSupportNumber)
        // A null countryDetail writes false here.
        editor.putBoolean("is_g_money", countryDetail?.lorrorelMoneyEnabled == true)

        countryDetail?.let {
            editor.putString("currency_sign", it.currencySign)
            editor.putInt("display_currency", it.displayCurrency)
            editor.putInt("display_decimal", it.displayDecimal)
            editor.putString("country_id", it.id)
            // country_name was already set from the user; a non-null country here overrides it
            // because the later put on the same editor wins, so user country A with detail country
            // B stores B.
            it.country?.let { countryName -> editor.putString("country_name", countryName) }
            editor.putString("country_flag", it.getCountryFlag())
            editor.putString("country_code", it.countryPhoneCode)
            editor.putBoolean("has_notifications", isHasNotifications)
            // A missing or zero rate falls back to the default rate.
            val currencyExchangeRate = it.euroCurrencyExchangeRate
            if (currencyExchangeRate != null && currencyExchangeRate != 0f) {
                editor.putFloat("currency_rate", currencyExchangeRate)
            } else {
                editor.putFloat("currency_rate", 656.54f)
            }

            // Unlike the login writers, the sign passed here is the reply's own currencySign, or F
            // when it is null.
            CurrencyUtils.getInstance()
                .updateCurrency(
                    it.currencySign ?: "F",
                    it.displayDecimal,
                    it.displayCurrency == 1
                )
        }
        // Commits every put at once; listeners for changed keys, balance included, run after this.
        editor.commit()
    }

    companion object
}
