/*
 * Open base for transport activities: Hilt injects the address and preference helpers, currentTrip
 * points at the shared CurrentTrip instance, and parseSessionToken ends an expired session.
 */
package com.lorrorel.transport

import com.lorrorel.core.AddressUtils
import com.lorrorel.core.PreferenceHelper
import com.lorrorel.core.models.CurrentTrip
import com.lorrorel.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lorrorel.core.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
open class BaseTransportActivity : Hilt_BaseTransportActivity() {

    val currentTrip: CurrentTrip = CurrentTrip.instance

    @Inject
    lateinit var addressUtils: AddressUtils

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Acts only when Utils.isUserSessionExpired accepts the code, and logout runs before
     * navigating to the login screen.
     */
    fun parseSessionToken(errorCode: String?) {
        if (Utils.isUserSessionExpired(errorCode)) {
            preferenceHelper.logout()
            lorrorelNavigation.goToLogInActivity()
        }
    }
}
