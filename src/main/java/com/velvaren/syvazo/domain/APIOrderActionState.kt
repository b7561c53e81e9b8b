package com.velvaren.syvazo.domain

/** The values of the backend's OrderActionState field. */
enum class APIOrderActionState {
    AVAILABLE,
    UNAVAILABLE
}
