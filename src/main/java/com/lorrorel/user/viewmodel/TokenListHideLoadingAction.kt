/*
 * An Rx Action that hides the loading state of the given view model. run throws ClassCastException
 * unless it is a TokenListViewModel.
 */
package com.lorrorel.user.viewmodel

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.money.presentation.token.TokenListViewModel

import io.reactivex.rxjava3.functions.Action

class TokenListHideLoadingAction(private val model: BaseViewModel) : Action {
    override fun run() {
        (model as TokenListViewModel).hideLoading()
    }
}
