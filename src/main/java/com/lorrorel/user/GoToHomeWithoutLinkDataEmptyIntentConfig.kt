/*
 * A singleton no-op configurer whose invoke makes no change to the given Intent.
 */
package com.lorrorel.user

import android.content.Intent

object GoToHomeWithoutLinkDataEmptyIntentConfig :
    Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
    }

}
