/*
 * A no-op Intent callback, for callers that need a Function1<Intent, Unit> but add nothing.
 */
package com.lorrorel.user

import android.content.Intent

object OrdersActivityEmptyIntentConfig : Function1<Intent, Unit> {
    override fun invoke(p1: Intent) {}
}
