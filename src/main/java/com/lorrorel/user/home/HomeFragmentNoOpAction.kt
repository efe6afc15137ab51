/*
 * Does nothing when invoked, for use wherever a callback is required but no action is wanted.
 */
package com.lorrorel.user.home

class HomeFragmentNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
