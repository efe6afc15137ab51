package com.lorrorel.user

import com.lorrorel.communication.components.ChooseCallDialog

// Runs one of several merged lambdas, chosen by classId.
private class CallDialogDispatchFunction(val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Every branch returns Unit; a non-zero id only touches the companion.
        return when (classId) {
            0 -> Unit
            else -> {
                ChooseCallDialog.Companion
                Unit
            }
        }
    }
}
