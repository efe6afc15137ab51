/*
 * Logs errors from an Rx stream under the login fragment's tag; each value must be a Throwable.
 */
package com.lorrorel.user.auth.login

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

class LoginFragmentErrorConsumer<T>(private val loginFragment: LoginFragment) :
  Consumer<T> {
  override fun accept(throwable: T) {
    AppLog.handleException(loginFragment.TAG, throwable as Throwable)
  }
}
