/*
 * Intent configurer applied to the add-card intent; its body leaves the intent unchanged.
 */
package com.lorrorel.user.dvs.checkoutPage

import android.content.Intent

val OpenAddCardActivityIntentConfigurer:
        Intent.() -> Unit
    get() = {

    }
