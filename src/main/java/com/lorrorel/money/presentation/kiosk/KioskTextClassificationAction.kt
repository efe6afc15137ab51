/*
 * Menu action that forwards a text classification to the Compose API 28 helper, which sends that
 * classification's legacy intent using the given context.
 */
package com.lorrorel.money.presentation.kiosk

import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import kotlin.Unit

class KioskTextClassificationAction(private val context: Context, private val classification: TextClassification) : () -> Unit {
    override fun invoke() {
        TextClassificationHelperApi28.sendLegacyIntent(context, classification)
    }
}
