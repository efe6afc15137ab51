package com.lorrorel.user.dvs.products

/** The sections of the DVS products page (the app reads none by name). */
enum class DvsProductsPageViewType
