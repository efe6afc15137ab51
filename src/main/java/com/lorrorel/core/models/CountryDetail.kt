package com.lorrorel.core.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.buildLink

data class CountryDetail
/**
 * Create an instance of CountryDetail
 * @param currencySign A symbol preceding or succeeding
 *                     the amount of money.(e.g XAF for CFA/Fcfa.)
 */(
    @SerializedName("display_currency") val displayCurrency: Int = 0,
    @SerializedName("display_time") val displayTime: Int = 0,
    @SerializedName("display_decimal") val displayDecimal: Int = 0,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("currencysign") val currencySign: String? = null,
    @SerializedName("is_referral") val isReferral: Boolean = false,
    @SerializedName("referrer_promo_text") val referrerPromoText: String? = null,
    @SerializedName("referee_promo_text") val refereePromoText: String? = null,
    @SerializedName("euro_currency_exchange_rate") val euroCurrencyExchangeRate: Float? = 656.54f,
    @SerializedName("lorrorel_money_enabled") val lorrorelMoneyEnabled: Boolean = false,
    @SerializedName(value = "country", alternate = ["countryname"]) val country: String? = null,
    @SerializedName(value = "country_phone_code", alternate = ["countryphonecode"]) val countryPhoneCode: String? = null,
    /**
     * A relative file location or a full URL
     * e.g
     * - files/CI_xZR2WgHHSt1540392143173.png for relative path
     * - a full URL ending in files/CI_xZR2WgHHSt1540392143173.png for full url
     * For relative path we need to build the full url
     */
    @SerializedName(value = "country_flag", alternate = ["flag_url"])
    private val countryFlag: String? = null,
) {

    // Returns null when the flag is null or empty. Otherwise a value that parses with a scheme is
    // returned as is, and anything else is joined to the app host.
    fun getCountryFlag(): String? {
        if (!countryFlag.isNullOrEmpty()) {
            // An absolute URI is one with a scheme, so a value starting with "//" counts as
            // relative here.
            return if (Uri.parse(countryFlag).isAbsolute) {
                countryFlag
                // It's a full url already
            } else {
                "https://app.rideapp.example/".buildLink(countryFlag).toString()
            }
        }
        return null
    }

}
