package com.velvaren.syvazo.common.button

/** The look of a button: its kind, drawn either for a light or for a regular background. */
enum class VelvarenButtonStyle {
    PRIMARY,
    PRIMARY_LIGHT,
    SECONDARY,
    SECONDARY_LIGHT,
    TRANSPARENT,
    TRANSPARENT_LIGHT
}
