/*
 * Returns a fixed value picked by classId. 1 gives true, while 0, 2, 3 and any other id give Unit,
 * so only id 1 produces a Boolean. The result is typed Any, so a caller must cast it to read true.
 */
package com.lorrorel.user

import androidx.compose.material3.BottomAppBarDefaults
import com.lorrorel.address.addressHome.AddressesHomeFragment
import com.lorrorel.communication.components.ChooseCallDialog

// Runs one of several merged lambdas, chosen by classId.
private class UnitDispatchFunction(val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0 -> Unit
            1 -> {
                BottomAppBarDefaults
                true
            }
            2 -> {
                AddressesHomeFragment.Companion
                Unit
            }
            3 -> {
                ChooseCallDialog.Companion
                Unit
            }
            else -> Unit
        }
    }
}
