/*
 * Holds four activity-kind strings, declared const so they are inlined at compile time.
 */
package com.lorrorel.gowin.models

object GowinActivityType {
    const val AIRTIME = "airtime"
    const val COURIER = "courier"
    const val TRANSPORT = "transport"
    const val ECOMMERCE = "ecommerce"
}
