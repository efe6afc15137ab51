/*
 * Models one service entry that Gson fills from JSON keys and that can be passed between Android
 * components as a Parcelable. The link, action list and amount limits are private and read only
 * through methods. getAvailableActions drops null actions, getLink builds on that to append query
 * parameters to the link, and getAmountParameters groups the three limits. Child services nest as
 * further Service objects.
 */
package com.lorrorel.money.presentation.home

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.ServiceIntro
import com.lorrorel.core.models.ServiceType
import com.lorrorel.money.data.models.GMoneyAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class Service(
    @SerializedName("link") private val link: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("type") val type: ServiceType? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: Uri? = null,
    @SerializedName("available_actions") private val availableActions: List<GMoneyAction?>? = null,
    @SerializedName("amount_multiple_of") private val amountMultipleOf: Int? = null,
    @SerializedName("amount_max") private val amountMax: Int? = null,
    @SerializedName("amount_min") private val amountMin: Int? = null,
    @SerializedName("linked_transport_service") val linkedTransportService: String? = null,
    @SerializedName("linked_lorrorel_service") val linkedLorrorelService: String? = null,
    @SerializedName("available_offline") val availableOffline: Boolean = false,
    @SerializedName("service_intro_content") val serviceIntroContent: ArrayList<ServiceIntro>? = null,
    @SerializedName("child_services") val childServices: ArrayList<Service>? = null,
) : Parcelable {

    /**
     * A null list stays null, while null entries are removed, so [a, null] becomes [a].
     */
    fun getAvailableActions(): List<GMoneyAction>? = availableActions?.filterNotNull()

    /**
     * Returns the stored link with no query parameters appended, unlike getLink.
     */
    fun getOriginalLink(): String? = link

    /** The service link with its actions, amount limits and service id appended as query parameters. */
    fun getLink(): String? {
        // A null or empty link yields null rather than a URL made only of query parameters.
        if (link.isNullOrEmpty()) {
            return null
        }
        val uriBuilder = Uri.parse(link).buildUpon()
        val actions = getAvailableActions()

        // Uses the null-filtered list, so a list of only nulls adds no parameter; names are
        // comma-joined, giving one "available_actions" value.
        if (!actions.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("available_actions", actions.joinToString(",") { it.name })
        }
        // Each limit is added only when non-null; a limit of 0 is still appended as "0".
        if (amountMin != null) {
            uriBuilder.appendQueryParameter("amount_min", amountMin.toString())
        }
        if (amountMax != null) {
            uriBuilder.appendQueryParameter("amount_max", amountMax.toString())
        }
        if (amountMultipleOf != null) {
            uriBuilder.appendQueryParameter("amount_multiple_of", amountMultipleOf.toString())
        }
        // linkedLorrorelService wins over id, so at most one service_id parameter is added; id is
        // used only when the linked value is null or empty.
        if (!linkedLorrorelService.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("service_id", linkedLorrorelService)
        } else if (!id.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("service_id", id)
        }

        // Uri.Builder encodes the appended values, so commas and other reserved characters come
        // out percent-encoded.
        return uriBuilder.build().toString()
    }

    fun getAmountParameters(): AmountParameters = AmountParameters(
        minAmount = amountMin,
        maxAmount = amountMax,
        multipleOf = amountMultipleOf,
    )
}
