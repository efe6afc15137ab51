package com.lorrorel.user.viewmodel

import com.lorrorel.core.models.EventMsg

import io.reactivex.rxjava3.functions.Action

/**
 * Writes the hidden state straight to the backing field instead of calling hideLoading().
 */
class HideLoadingStateAction(private val model: HomeViewModel): Action {
    // Called to hide the loading indicator
    override fun run() {
        // Set the showLoading state to EventMsg(false)
        model._showLoading.value = EventMsg(false)
    }
}
