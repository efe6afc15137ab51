/*
 * A shared no-op intent configurer: invoking it leaves the Intent unchanged.
 */
package com.lorrorel.user

import android.content.Intent

object GoToHomeEmptyIntentConfig : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }
}
