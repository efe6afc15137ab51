package com.lorrorel.transport.createTrip

import io.reactivex.rxjava3.functions.Action

// Completion action that does nothing.
public data object CreateTripViewModelNoOpAction : Action {
  /**
   * Usable where an Action is required but no completion work is needed.
   */
  public override fun run(): Unit = Unit
}
