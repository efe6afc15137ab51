package com.lorrorel.core.utils

/** Keys screens hand each other. */
object Constants {
    /** The result extra naming the place a returning screen linked the address to. */
    const val EXTRA_PLACE_LINKED = "place_linked"
}
