package com.lorrorel.library.survey.models

/** How a survey question is answered. */
enum class Options {
    CHECKBOX,
    SLIDE,
    EMOJIE,
    RADIO,
    STARS,
    TEXT
}
