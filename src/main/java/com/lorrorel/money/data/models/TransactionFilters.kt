/*
 * Holds the transaction filter options that Gson reads from a JSON response, and turns them into
 * `Filter` groups for display. The nested types mirror the JSON objects, and every field is
 * nullable with a null default, so a missing key simply leaves that field null. `Parcelable` lets
 * a `TransactionFilters` instance be passed whole between Android components. `getFilters` reads
 * the parsed fields and builds the groups in a fixed order: status, account, category, transaction
 * type, date range, then a debit/credit direction group. The direction group does not come from
 * the response and is always added.
 */
package com.lorrorel.money.data.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionFilters(
    @SerializedName("accounts")
    val accounts: List<Account>? = null,
    @SerializedName("amount_range")
    val amountRange: AmountRange? = null,
    @SerializedName("categories")
    val categories: List<Category>? = null,
    @SerializedName("date_range")
    val dateRange: DateRange? = null,
    @SerializedName("statuses")
    val statuses: List<Status>? = null,
    @SerializedName("transaction_types")
    val transactionTypes: List<TransactionType>? = null
) : BaseResponse(), Parcelable {
    /**
     * `accountNumber` reads from either the "account_number" or the "number" key. In `getFilters`,
     * `name` becomes the item title, `id` the selected value and `profilePicture` the icon.
     */
    @Parcelize
    data class Account(
        @SerializedName(value = "account_number", alternate = ["number"])
        val accountNumber: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("profile_picture")
        val profilePicture: Uri? = null
    ) : Parcelable

    @Parcelize
    data class AmountRange(
        @SerializedName("max")
        val max: Int? = null,
        @SerializedName("min")
        val min: Int? = null
    ) : Parcelable

    /**
     * Both `categoryId` and `categoryName` also accept the shorter "id" and "name" keys.
     * `getFilters` builds each item from `categoryName`, `categoryId`, `iconUrl` and `color`.
     */
    @Parcelize
    data class Category(
        @SerializedName(value = "category_id", alternate = ["id"])
        val categoryId: String? = null,
        @SerializedName(value = "category_name", alternate = ["name"])
        val categoryName: String? = null,
        @SerializedName("display_name")
        val displayName: String? = null,
        @SerializedName("icon_url")
        val iconUrl: Uri? = null,
        @SerializedName("color")
        val color: String? = null,
    ) : Parcelable

    @Parcelize
    data class DateRange(
        @SerializedName("earliest")
        val earliest: String? = null,
        @SerializedName("options")
        val options: List<Options>? = null
    ) : Parcelable {
        @Parcelize
        data class Options(
            @SerializedName("label")
            val label: String? = null,
            @SerializedName("value")
            val value: String? = null
        ) : Parcelable
    }

    @Parcelize
    data class Status(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: String? = null
    ) : Parcelable

    /**
     * Unlike `Status.value`, `value` here is an Int. `getFilters` turns it into a String, so every
     * `FilterItem` value is a string: for example 3 becomes "3", and null stays null.
     */
    @Parcelize
    data class TransactionType(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: Int? = null
    ) : Parcelable

    /**
     * Each response group is added only when its source has data, so the result holds between one
     * and six groups. For example, empty statuses, two accounts and a null dateRange give
     * [ACCOUNT, DIRECTION]. The group order always follows the order of the code below.
     */
    fun getFilters(context: Context): List<Filter> {
        val filters = mutableListOf<Filter>()

        // Status filter
        if (statuses.isNullOrEmpty().not()) {
            // One item per status in list order, so duplicate statuses give duplicate items.
            val filterStatusList = mutableListOf<Filter.FilterItem>()
            // `?.` is still needed because `.not()` on `isNullOrEmpty()` stops Kotlin from
            // smart-casting `statuses` to non-null.
            statuses?.forEach {
                filterStatusList.add(
                    Filter.FilterItem(title = it.label, value = it.value)
                )
            }
            // A status group marked single-choice, so only one status can be picked at a time.
            filters.add(
                Filter(
                    title = context.getString(R.string.gmoney_filter_title_transaction_status),
                    filterType = FilterType.STATUS,
                    singleChoice = true,
                    filterItems = filterStatusList
                )
            )
        }

        // Accounts filter
        if (accounts.isNullOrEmpty().not()) {
            val filterAccountItems = mutableListOf<Filter.FilterItem>()
            accounts?.forEach {
                // A null account number is replaced before formatting, so the string resource
                // always receives a non-null argument.
                filterAccountItems.add(
                    Filter.FilterItem(
                        title = it.name,
                        subtitle = context.getString(
                            R.string.gmoney_toolbar_customer_account_number,
                            it.accountNumber ?: ""
                        ),
                        icon = it.profilePicture,
                        value = it.id
                    )
                )
            }
            // Accounts, categories, transaction types and direction are multi-choice. Only status
            // and date range are single-choice.
            filters.add(
                Filter(
                    title = context.getString(R.string.gmoney_filter_title_account),
                    filterType = FilterType.ACCOUNT,
                    singleChoice = false,
                    filterItems = filterAccountItems
                )
            )
        }

        // Categories filter
        if (categories.isNullOrEmpty().not()) {
            val filterCategoryItems = mutableListOf<Filter.FilterItem>()
            categories?.forEach {
                filterCategoryItems.add(
                    Filter.FilterItem(
                        title = it.categoryName,
                        value = it.categoryId,
                        icon = it.iconUrl,
                        color = it.color
                    )
                )
            }
            filters.add(
                Filter(
                    title = context.getString(R.string.gmoney_filter_btn_categories),
                    filterType = FilterType.CATEGORY,
                    singleChoice = false,
                    filterItems = filterCategoryItems
                )
            )
        }

        // Transaction type filter
        if (transactionTypes.isNullOrEmpty().not()) {
            val filterTransactionTypeItems = mutableListOf<Filter.FilterItem>()
            // Transaction types map their label and their string-converted value into items.
            transactionTypes?.forEach {
                filterTransactionTypeItems.add(
                    Filter.FilterItem(title = it.label, value = it.value?.toString())
                )
            }
            filters.add(
                Filter(
                    title = context.getString(R.string.gmoney_filter_btn_type),
                    filterType = FilterType.TRANSACTION_TYPE,
                    singleChoice = false,
                    filterItems = filterTransactionTypeItems
                )
            )
        }

        // Date range filter
        if (dateRange != null) {
            // The group is added whenever `dateRange` is non-null. If `options` is null, the date
            // group still appears, but with an empty item list.
            val filterDateTimeItems = mutableListOf<Filter.FilterItem>()
            // No `?.` is needed on `dateRange` here, because the direct null check above
            // smart-casts it.
            dateRange.options?.forEach {
                filterDateTimeItems.add(
                    Filter.FilterItem(
                        title = it.label,
                        value = it.value
                    )
                )
            }
            // The date group is single-choice, so only one preset option can be selected.
            filters.add(
                Filter(
                    title = context.getString(R.string.gmoney_date_title),
                    filterType = FilterType.DATE_RANGE,
                    singleChoice = true,
                    filterItems = filterDateTimeItems
                )
            )
        }

        // Debit / credit direction filter is always present
        val filterDirectionItems: MutableList<Filter.FilterItem> = mutableListOf()
        // Direction items are fixed: the values "sent" and "received" are hard-coded. Their icons
        // are drawable resource IDs set through `defaultIcon`, not `Uri`s from the response.
        filterDirectionItems.add(
            Filter.FilterItem(
                title = context.getString(R.string.gmoney_filter_debit),
                defaultIcon = R.drawable.gmoney_ic_debit,
                value = "sent"
            )
        )
        filterDirectionItems.add(
            Filter.FilterItem(
                title = context.getString(R.string.gmoney_filter_credit),
                defaultIcon = R.drawable.gmoney_ic_credit,
                value = "received"
            )
        )
        // The direction group is appended last and is multi-choice, so both debit and credit can
        // be selected together.
        filters.add(
            Filter(
                title = context.getString(R.string.gmoney_filter_btn_debit_credit),
                filterType = FilterType.DIRECTION,
                singleChoice = false,
                filterItems = filterDirectionItems
            )
        )

        // The mutable list is returned typed as a read-only `List`.
        return filters
    }

}
