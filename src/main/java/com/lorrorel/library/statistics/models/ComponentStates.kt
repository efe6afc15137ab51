package com.lorrorel.library.statistics.models

/** What a statistics component shows: its data, a loading placeholder, an empty or an error state. */
enum class ComponentStates {
    LOADING,
    LOADED,
    EMPTY,
    ERROR
}
