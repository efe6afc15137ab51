/*
 * Signals a wrong-thread subscription, naming the thread current at construction.
 */
package com.lorrorel.core.rx.shared

class NotOnMainThreadException : IllegalStateException(
    "Subscription is on ${Thread.currentThread().name} but must be on main thread."
)
