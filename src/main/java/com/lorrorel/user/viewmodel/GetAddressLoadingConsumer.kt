/*
 * Receives a Disposable, ignores it, and calls the model's showLoading only when the showLoading
 * flag passed at construction is true.
 */
package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class GetAddressLoadingConsumer(
    private val showLoading: Boolean,
    private val model: HomeViewModel
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        if (showLoading) {
            model.showLoading()
        }
    }
}
