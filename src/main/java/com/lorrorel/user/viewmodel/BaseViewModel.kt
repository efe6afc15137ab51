/*
 * Extends the core view model with an injected preference helper and API client for subclasses,
 * exposes the build's version name, and turns session error codes into a logout that restarts at
 * the login screen.
 */
package com.lorrorel.user.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.user.BuildConfig
import com.lorrorel.user.auth.LoginActivity
import com.lorrorel.user.di.AppApiInterface
import javax.inject.Inject

open class BaseViewModel(application: Application) :
    com.lorrorel.core.base.BaseViewModel(application) {
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var apiAppClient: AppApiInterface

    open val appVersion: String?
        get() = BuildConfig.VERSION_NAME

    /**
     * Returns false only after handling one of the two session codes; any other code, including
     * null, returns true, so callers continue their own error handling.
     */
    open fun parseSessionToken(errorCode: String?): Boolean {
        // Session errors log the user out and send them back to the login screen
        if (TextUtils.equals(errorCode, "451") || TextUtils.equals(errorCode, "474")) {
            showErrorMsg(getErrorMsg(errorCode))
            sessionManager.logout()
            val context = context
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK together with CLEAR_TASK starts the login screen as the root of a fresh
            // task, so Back cannot return to the logged-out screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent, null)
            return false
        }
        return true
    }
}
