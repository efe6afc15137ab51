/*
 * Gathers compile-time constants for the money module: integer codes, a currency code, string keys
 * grouped by use, request parameter names and notification type names. Because these are const
 * val, each value is inlined at its use site. Several keys hold identical strings in both
 * ParcelableData and Params (payment_id, category_id, token_id, withdrawal_id, shared_note and
 * others). They are still separate constants, so changing one leaves the other as it was.
 * LorrorelMoneyNotificationTypes alone carries logic, a membership check over its seven names.
 */
package com.lorrorel.money.utils

object Const {



    /**
     * Plain integer codes: only 0 and 1 are defined, and any other value matches neither.
     */
    object PaymentType {
        const val OTHER = 0
        const val CARD = 1
    }

    object Currency {
        /**
         * ISO 4217 code for the euro.
         */
        const val EURO = "EUR"
    }


    /**
     * Every value is its constant's name in lower case, and no value repeats within the group.
     * Lookups by these keys are exact string matches, so sender and receiver must use the same
     * constant.
     */
    object ParcelableData {
        const val PAYMENT_REQUEST = "payment_request"
        const val PAYMENT_TAGS = "payment_tags"
        const val PAYMENT_ID = "payment_id"
        const val PAYMENT_REFERENCES = "payment_references"
        const val IS_PAY = "is_pay"
        const val IS_LEGACY = "is_legacy"
        const val SHARED_NOTE = "shared_note"
        const val TOKEN_ID = "token_id"
        const val IS_FROM_OPT_IN = "is_from_opt_in"
        const val IS_FROM_HISTORY = "is_from_history"
        const val IS_FROM_MIGRATION = "is_from_migration"
        const val WITHDRAWAL_ID = "withdrawal_id"
        const val WITHDRAWAL_REQUEST = "withdrawal_request"
        const val CATEGORY_ID = "category_id"
        const val IS_RECOVER_PIN = "is_recover_pin"
        const val IS_SET_UP_PIN = "is_set_up_pin"
        const val COMMISSION_DATA = "commission_data"
        const val FEE_DATA = "fee_data"
        const val LORROREL_MONEY_KYC_ID = "lorrorel_money_kyc_id"
        const val NEAR_BY_MERCHANT = "near_by_merchant"
        const val SHOW_KIOSK = "show_kiosk"
    }

    /**
     * The five values are distinct within this group, so no two entries share a key.
     */
    object FragmentResultKey {
        const val KYC_SKIP = "kyc_skip"
        const val KYC_COMPLETED = "kyc_completed"
        const val START_KYC = "start_kyc"
        const val TRANSACTION = "transaction"
        const val START_SETUP_PIN = "start_setup_pin"
    }


    /**
     * TOP_UP is 1 and WITHDRAW is 2. They are plain ints, so nothing stops a caller from passing
     * another value.
     */
    object ProcessorService {
        const val TOP_UP = 1
        const val WITHDRAW = 2
    }

    /**
     * Distinct strings, so the two entries can never be confused with each other.
     */
    object Tag {
        const val SCAN_ERROR = "scan_error"
        const val POP_UP_REMOVE_TOKEN = "pop_up_remove_token"
    }

    /**
     * Every value is its constant's name lowercased, and no value repeats within this group. A new
     * entry that follows the same pattern keeps the names unique.
     */
    object Params {

        const val PAYMENT_TAGS = "payment_tags"
        const val PAYMENT_REFERENCES = "payment_references"
        const val PRIVATE_NOTE = "private_note"
        const val CATEGORY_ID = "category_id"
        const val PHONE_NUMBERS = "phone_numbers"
        const val PIN_CODE = "pin_code"
        const val PIN_BIOMETRY = "pin_biometry"
        const val PASSWORD_BIOMETRY = "password_biometry"
        const val PICTURE = "picture"
        const val SELFIE = "selfie"
        const val SIGNATURE = "signature"
        const val BIRTHDATE = "birthdate"
        const val ACCOUNT_NUMBER = "account_number"
        const val METHOD_ID = "method_id"
        const val SEARCH = "search"
        const val TOKEN_ID = "token_id"
        const val FILTERS = "filters"
        const val TRANSACTION_ID = "transaction_id"
        const val EXPORT_TYPE = "export_type"
        const val USER_GM_ACCOUNT_ID = "user_gm_account_id"
        const val MERCHANT_ACCOUNT_NUMBER = "merchant_account_number"
        const val FEE = "fee"
        const val COMMISSION = "commission"
        const val AMOUNT = "amount"
        const val ENCRYPTED = "encrypted"
        const val BENEFICIARY_FULL_NAME = "beneficiary_full_name"
        const val BENEFICIARY_PHONE_NUMBER = "beneficiary_phone_number"
        const val INT_PHONE = "int_phone"
        const val TXN_ID = "txn_id"
        const val TXN_TYPE = "txn_type"
        const val CONFIRMED = "confirmed"
        const val PAYEE_GM_ACCOUNT_NUMBER = "payee_gm_account_number"
        const val CATEGORY = "category"
        const val TAG_NAME = "tag_name"
        const val OLD_TAG_NAME = "old_tag_name"
        const val NEW_TAG_NAME = "new_tag_name"
        const val PAYMENT_ID = "payment_id"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EMAIL = "email"
        const val GENDER = "gender"
        const val APPROVAL_TYPE = "approval_type"
        const val DOCUMENTS = "documents"
        const val AUTHENTICATION_DATA = "authentication_data"
        const val STATUS = "status"
        const val DISPLAY_KEY = "display_key"
        const val OPERATION_TYPE = "operation_type"
        const val TOKEN_NAME = "token_name"
        const val PROCESSOR_ID = "processor_id"
        const val SHARED_NOTE = "shared_note"
        const val PAYMENT_METHOD_ID = "payment_method_id"
        const val PROCESS_SANDBOX = "process_sandbox"
        const val TRANSACTION_METHOD_ID = "transaction_method_id"
        const val SEARCH_CATEGORY = "search_category"
        const val TOKEN_SERVICE = "token_service"
        const val TOKEN_TYPE = "token_type"
        const val PIN = "pin"
        const val PAYMENT_UNIQUE_ID = "payment_unique_id"
        const val PAYMENT_INTENT_ID = "payment_intent_id"
        const val WITHDRAWAL_ID = "withdrawal_id"

    }

    object ProcessorName {
        /**
         * Unlike the snake_case keys, this value holds spaces and capitals, so any exact string
         * match must use the same casing and spacing.
         */
        const val LORROREL_MONEY_KIOSK = "Lorrorel Money Kiosque"
    }

    object LorrorelMoneyNotificationTypes {
        const val CUSTOMER_SUSPENDED = "customer_suspended"
        const val ACCOUNT_REACTIVATED = "account_reactivated"
        const val ACCOUNT_SUSPENDED = "account_suspended"
        const val CUSTOMER_REACTIVATED = "customer_reactivated"
        const val KYC_CREATED = "kyc_created"
        const val KYC_REJECTED = "kyc_rejected"
        const val KYC_VALIDATED = "kyc_validated"

        /**
         * Case-sensitive equality against exactly the seven constants above. Null and any other
         * string give false. For example, "kyc_rejected" gives true and "KYC_REJECTED" gives
         * false. A constant added to this object is not matched until it is also added here.
         */
        fun hasTypeMatched(type: String?): Boolean =
            type == CUSTOMER_SUSPENDED || type == ACCOUNT_REACTIVATED || type == ACCOUNT_SUSPENDED || type == CUSTOMER_REACTIVATED || type == KYC_CREATED || type == KYC_REJECTED|| type == KYC_VALIDATED

    }

}
