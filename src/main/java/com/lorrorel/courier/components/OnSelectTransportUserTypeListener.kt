/*
 * Callbacks for choosing the transport user: contacts, oneself, someone else, or a saved contact.
 */
package com.lorrorel.courier.components

interface OnSelectTransportUserTypeListener {

    fun onClickContacts()
    fun onClickMySelf()
    fun onClickSomeoneElse()
    fun onClickContactSaved()
}
