/*
 * Calls the login activity's contact repository to clear all contacts, returning Unit.
 */
package com.lorrorel.user.auth

import java.util.concurrent.Callable

class ClearContactsCallable(val activity: LoginActivity) : Callable<Unit> {
    override fun call() {
        activity.contactRepo.clearAllContact()
    }
}
