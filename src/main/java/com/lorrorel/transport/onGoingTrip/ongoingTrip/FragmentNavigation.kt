package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Opens [destinationId] in this fragment's nav graph. With [setRootFragment] the back stack is
 * cleared first, so the destination becomes the only screen.
 */
fun Fragment.navigateTo(destinationId: Int, setRootFragment: Boolean = false) {
    val navController = findNavController()
    val navOptions = if (setRootFragment) {
        NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
    } else {
        null
    }
    navController.navigate(destinationId, null, navOptions)
}
