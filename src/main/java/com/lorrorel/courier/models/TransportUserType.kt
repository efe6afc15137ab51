package com.lorrorel.courier.models

/**
 * Who is met at an address of a delivery: the user, or someone else whose contact is given.
 */
enum class TransportUserType {
    MY_SELF,
    SOMEONE_ELSE
}
