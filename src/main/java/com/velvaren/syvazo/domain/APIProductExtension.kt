package com.velvaren.syvazo.domain

/** The values of the backend's ProductExtension field. */
enum class APIProductExtension {
    ADD_REVIEW,
    DESCRIPTION,
    DETAILS,
    REVIEWS,
    SAMPLES
}
