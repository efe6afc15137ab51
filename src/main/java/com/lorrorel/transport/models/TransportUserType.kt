package com.lorrorel.transport.models

/** Who a trip is booked for: the user, a contact from the phone book, or someone given by number. */
enum class TransportUserType {
    MY_SELF,
    CONTACT_BOOK,
    SOMEONE_ELSE
}
