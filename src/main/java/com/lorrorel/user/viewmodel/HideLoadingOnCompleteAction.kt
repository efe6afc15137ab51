/*
 * Calls the model's hideLoading every time the action runs, with no flag.
 */
package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Action

class HideLoadingOnCompleteAction(private val model: HomeViewModel): Action {
    override fun run() {
        model.hideLoading()
    }
}
