package com.lorrorel.user.home.activities

/** The state of one step of an activity's progress line. */
enum class Status {
    WAITING,
    COMPLETED,
    PAUSED
}
