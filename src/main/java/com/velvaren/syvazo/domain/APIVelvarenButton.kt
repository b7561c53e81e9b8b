package com.velvaren.syvazo.domain

/** The values of the backend's VelvarenButton field. */
enum class APIVelvarenButton {
    PRIMARY,
    SECONDARY,
    TRANSPARENT
}
