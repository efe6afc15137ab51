/*
 * Error callback that passes the throwable it was built with to the fragment's summary view model
 * parseError.
 */
package com.lorrorel.intercity.presentation.tripsummary

import com.lorrorel.core.models.ErrorResponse

private class ParseErrorCallback(val fragment: IntercityTripSummaryFragment, val e: Throwable) :
    (ErrorResponse) -> Unit {
    override fun invoke(response: ErrorResponse) {
        fragment.intercitySummaryViewModel.parseError(e)
    }
}
