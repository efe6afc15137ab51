package com.lorrorel.core.models

/** The kinds of app visuals (images and texts) the server hands out, each for one screen. */
enum class AppVisualsType {
    SERVICE_INTRO_CONTENT,
    GOWIN_WELCOME_SCREEN,
    LORROREL_MONEY_ONBOARDING_IMAGES,
    NEW_WELCOME_SCREEN
}
