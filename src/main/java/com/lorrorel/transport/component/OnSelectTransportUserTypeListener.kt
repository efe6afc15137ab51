/*
 * Declares four click callbacks that an implementer receives, one for each selectable option.
 */
package com.lorrorel.transport.component

interface OnSelectTransportUserTypeListener {
    fun onClickMySelf()
    fun onClickSomeoneElse()
    fun onClickContacts()
    fun onClickContactSaved()
}
