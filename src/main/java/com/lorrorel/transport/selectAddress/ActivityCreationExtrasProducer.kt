/*
 * Produces the CreationExtras for a view model scoped to the fragment's host activity.
 */
package com.lorrorel.transport.selectAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(
    0
), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins. When it is null, the activity's default extras are used, which
        // throws if the fragment is not attached.
        return (this.extrasProducer?.let { it() }
            ?: fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
