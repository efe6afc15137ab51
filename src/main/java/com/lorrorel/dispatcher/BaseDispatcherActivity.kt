/*
 * Base activity that shares injected address, geocoding and preference helpers with its
 * subclasses, and logs the user out when a server error code marks the session as expired.
 */
package com.lorrorel.dispatcher

import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.utils.GeocodeHelper
import com.lorrorel.core.utils.Utils
import com.lorrorel.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
open class BaseDispatcherActivity : Hilt_BaseDispatcherActivity() {

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var geocodeHelper: GeocodeHelper

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Does nothing unless Utils reports the code as expired; otherwise it clears the login through
     * preferenceHelper and then opens the login screen.
     */
    fun parseSessionToken(errorCode: String?) {
        if (Utils.isUserSessionExpired(errorCode)) {
            preferenceHelper.logout()
            lorrorelNavigation.goToLogInActivity()
        }
    }
}
