/*
 * Returns Unit for classId 0, and the shared CurrentTrip instance for any other id.
 */
package com.lorrorel.user

import com.lorrorel.core.models.CurrentTrip

class MerchantsListActivityLambda11(private val classId:Int) : () -> Any? {
    override fun invoke(): Any? {
        when(classId){
            0 -> return (Unit)
            else -> return (CurrentTrip.instance)
        }
    }
}
