/*
 * Sorts selected transports ahead of unselected ones, because the negated flag is false for them
 * and false sorts first; ties compare equal.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.transport.models.AvailableTransport
import kotlin.comparisons.compareValues

class OnCreateTransportComparator : Comparator<AvailableTransport> {

    override fun compare(transport0: AvailableTransport, transport1: AvailableTransport): Int {
        return compareValues(!transport0.isSelected, !transport1.isSelected)
    }
}
