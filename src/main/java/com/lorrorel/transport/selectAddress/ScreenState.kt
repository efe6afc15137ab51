package com.lorrorel.transport.selectAddress

/** Where the address screen stands: Success moves on to booking (TransportAddressSelectionActivity). */
sealed class ScreenState {
    /** Nothing to move on to: no trip to resume, no prices asked yet. */
    object Idle : ScreenState()
    object Loading : ScreenState()
    object Success : ScreenState()
    data class Failed(val errorMessage: String?) : ScreenState()
    data class LoginAgain(val message: String?) : ScreenState()
}
