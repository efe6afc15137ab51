/*
 * Runs an action and then closes the context menu session unless the optional check returns false;
 * a null check also closes it.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlin.Unit

class KioskSessionCloser(private val function: () -> Unit, private val function1: (() -> Boolean)?) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        function.invoke()
        if (function1?.invoke() != false) session.close()
    }
}
