/*
 * Order type strings; isDigital in Metadata compares against DIGITAL.
 */
package com.lorrorel.gowin.models

object OrderType {
    const val DIGITAL = "digital"
    const val ECOMMERCE = "ecommerce"
    const val DTONE = "dtone"
}
