package com.velvaren.syvazo.domain.button

/** The styles of a button. */
enum class VelvarenButtonType {
    PRIMARY,
    SECONDARY,
    TRANSPARENT
}
