package com.lorrorel.transport.models

/** A recommended service beside the selected one: cheaper (DOWNGRADE) or dearer (UPGRADE). */
enum class Suggestion {
    UPGRADE,
    DOWNGRADE
}
