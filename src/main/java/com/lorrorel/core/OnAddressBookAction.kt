/*
 * Callbacks for an address entry's delete, edit and share choices.
 */
package com.lorrorel.core

interface OnAddressBookAction {
    fun onClickDelete()
    fun onClickEdit()

    fun onClickShare()
}
