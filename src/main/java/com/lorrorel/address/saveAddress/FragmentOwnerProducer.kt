/*
 * Returns the same fragment it was built with on every call, as a zero-argument producer.
 */
package com.lorrorel.address.saveAddress

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = this.fragment
}
