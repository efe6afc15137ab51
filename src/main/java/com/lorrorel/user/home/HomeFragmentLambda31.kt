package com.lorrorel.user.home

/**
 * Invoking this has no effect; it fills a required callback slot.
 */
class HomeFragmentLambda31 : Function0<Unit> {
    override fun invoke() {
    }
}
