/*
 * Holds the remote app settings that Gson decodes from a JSON response into one immutable value.
 * Each @SerializedName ties one JSON key to one property. Renaming a Kotlin property is therefore
 * harmless, but changing a key string quietly stops that value from being read. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor. Gson builds the object
 * through that constructor and then overwrites only the fields whose keys appear, so absent keys
 * keep the defaults written here. The class also subclasses BaseResponse.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys. For example, JSON key userPath fills isUserPath,
 * and android_search_menu_enabled fills searchMenuEnabled, so trace a setting by its key, not its
 * name. Nullable strings such as the URLs and keys decode to null when missing, and readers must
 * handle that. Numeric settings instead fall back to fixed numbers: a payload without
 * rider_track_frequency_looking yields 30, and one without nearby_merchant_radius_for_kiosk yields
 * 3000. kycBenefitsAmount is the only number with no fallback and stays null when absent. This
 * class does not fix the units of these numbers.
 */
data class AppConfigs(
    @SerializedName("userPath") val isUserPath: Boolean = false,
    @SerializedName("zendesk_client_id") val zendeskClientId: String? = null,
    @SerializedName("zendesk_url") val zendeskUrl: String? = null,
    @SerializedName("is_use_aws_bucket") val isUseAwsBucket: Boolean = false,
    @SerializedName("image_base_url") val imageBaseUrl: String? = null,
    @SerializedName("scheduledRequestPreStartMinute") val scheduledRequestPreStartMinute: Int = 0,
    @SerializedName("jwt_zendesk_url") val jwtZendeskUrl: String? = null,
    @SerializedName("stripe_publishable_key") val stripePublishableKey: String? = null,
    @SerializedName("jwt_zendesk_app_id") val jwtZendeskAppId: String? = null,
    @SerializedName("android_user_app_version_code") val androidUserAppVersionCode: String? = null,
    @SerializedName("contactUsEmail") val contactUsEmail: String? = null,
    @SerializedName("android_user_app_update") val androidUserAppUpdate: Int = 0,
    @SerializedName("zendesk_app_id") val zendeskAppId: String? = null,
    @SerializedName("android_client_app_url") val androidClientAppUrl: String? = null,
    @SerializedName("rider_track_frequency_looking") val riderTrackFrequencyLooking: Long = 30L,
    @SerializedName("jwt_zendesk_client_id") val jwtZendeskClientId: String? = null,
    @SerializedName("autocomplete_search_delay") val autocompleteSearchDelay: Long = 400L,
    @SerializedName("carousel_interval") val carouselInterval: Long = 5L,
    @SerializedName("stun_server_url") val stunServerUrl: String? = null,
    @SerializedName("turn_server_url") val turnServerUrl: String? = null,
    @SerializedName("user_app_terms_and_conditions") val termsAndConditions: String? = null,
    @SerializedName("user_app_lorrorel_community_link") val lorrorelCommunityLink: String? = null,
    @SerializedName("user_app_terms_and_conditions_fr") val termsAndConditionsFr: String? = null,
    @SerializedName("user_app_privacy_policy") val privacyPolicy: String? = null,
    @SerializedName(
        "user_app_lorrorel_community_link_fr"
    ) val lorrorelCommunityLinkFr: String? = null,
    @SerializedName("turn_server_username") val turnServerUserName: String? = null,
    @SerializedName("turn_server_password") val turnServerPassword: String? = null,

    @SerializedName("call_disconnect_time") val callDisconnectTime: Long = 60L,
    @SerializedName(
        "minimum_distance_from_nearest_location"
    ) val minimumDistanceFromNearestLocation: Int = 25,
    @SerializedName(
        "maximum_distance_from_nearest_location"
    ) val maximumDistanceFromNearestLocation: Int = 200,
    @SerializedName("nearby_location_search_radius") val nearbyLocationSearchRadius: Int = 200,
    @SerializedName(
        "transport_alternative_service_time_delay"
    ) val transportAlternativeServiceTimeDelay: Int = 60,
    @SerializedName(
        "transport_alternative_service_suggestion_tag"
    ) val transportAlternativeServiceSuggestionTag: String? = null,
    @SerializedName(
        "transport_alternative_service_upgrade"
    ) val transportAlternativeServiceUpgrade: String? = null,
    @SerializedName(
        "transport_alternative_service_downgrade"
    ) val transportAlternativeServiceDowngrade: String? = null,
    @SerializedName(
        "nearby_merchant_type_for_transport"
    ) val nearbyMerchantTypeForTransport: String? = null,
    @SerializedName(
        "nearby_merchant_type_for_lorrorel_money_kiosk"
    ) val nearbyMerchantTypeForLorrorelMoneyKiosk: String? = null,
    @SerializedName("nearby_merchant_radius_for_kiosk") val nearbyMerchantRadiusForKiosk: Int = 3000,
    @SerializedName(
        "gmoney_security_pin_confirmation_delay"
    ) val gmoneySecurityPinConfirmationDelay: Int = 5,
    @SerializedName("ttl_private_key") val ttlPrivateKey: Long = 10L,
    @SerializedName("ttl_offline_qr_code") val ttlOfflineQrCode: Long = 5L,
    @SerializedName("server_public_key") val serverPublicKey: String? = null,
    @SerializedName("offline_pin_retry_limit") val offlinePinRetryLimit: Int = 3,
    // how many attempt to fail where left when remaining attempt is not 0
    @SerializedName(
        "pin_attempt_remaining_threshold"
    ) val pinAttemptRemainingThreshold: Int = 3,
    @SerializedName(
        "lorrorel_money_terms_and_conditions"
    ) val lorrorelMoneyTermsAndConditions: String? = null,
    @SerializedName(
        "lorrorel_money_terms_and_conditions_fr"
    ) val lorrorelMoneyTermsAndConditionsFr: String? = null,
    @SerializedName("kyc_benefits_amount") val kycBenefitsAmount: Double? = null,
    @SerializedName(
        "android_search_menu_enabled"
    ) val searchMenuEnabled: Boolean = false,


    ) : BaseResponse()
