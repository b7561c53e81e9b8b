package com.velvaren.syvazo.domain

/** The values of the backend's IxleraBoxContentSupplier field. */
enum class APIIxleraBoxContentSupplier {
    DOCUMENT,
    RECOMMENDATION,
    SCREEN_VIEW
}
