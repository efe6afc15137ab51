/*
 * Callback that does nothing when invoked, for a required function argument.
 */
package com.lorrorel.dispatcher.addressSelection

class DispatcherTransportAddressSelectionActivityNoOpCallback : Function0<Unit>  {
    override fun invoke() {
    }
}
