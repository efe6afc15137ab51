package com.lorrorel.library.survey.models

/** The page a survey cover stands for: the one before the questions or the one after them. */
enum class CoverType {
    INTRODUCTION,
    CONCLUSION
}
