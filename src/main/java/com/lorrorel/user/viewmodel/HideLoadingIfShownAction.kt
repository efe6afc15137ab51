package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Action

/**
 * Give it the same flag as GetAddressLoadingConsumer, so a hide happens only after a show.
 */
class HideLoadingIfShownAction(
    private val showLoading: Boolean,
    private val model: HomeViewModel
) : Action {

    // Runs the action to hide loading state
    override fun run() {
        // If the loading was shown, then hide it.
        if (showLoading) {
            model.hideLoading()
        }
    }
}
