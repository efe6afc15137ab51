package com.lorrorel.money.data.models

/**
 * A card of the accounts list: an account, or the card that adds one.
 */
enum class AccountType {
    PRIMARY_ACCOUNT,
    ADD_ACCOUNT,
}
