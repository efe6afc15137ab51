/*
 * Serves two unrelated callbacks. As a focus getter it ignores capture and returns the view's
 * user-set forward target. As a task success listener it passes the result to capture, which must
 * be a one-argument function.
 */
package com.lorrorel.user.auth.login

import android.view.View
import androidx.compose.ui.platform.FocusFinderCompat
import androidx.compose.ui.platform.FocusFinderCompat_androidKt
import com.google.android.gms.tasks.OnSuccessListener

class LoginFragmentExternalSyntheticLambda13(val capture: Any) :
    FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, OnSuccessListener<Any?> {

    override fun get(root: View, focused: View): View? {
        val nextFocusForwardId = focused.nextFocusForwardId
        // only follow an explicitly set forward focus target
        if (nextFocusForwardId != 0 && nextFocusForwardId != -1) {
            return FocusFinderCompat_androidKt.`_access$findUserSetNextFocus`(focused, root, 2)
        }
        // null means no user-specified target; both 0 and -1 count as unset.
        return null
    }

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (capture as (Any?) -> Any?).invoke(result)
    }
}
