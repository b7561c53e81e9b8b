package com.velvaren.syvazo.domain.color

/**
 * A colour as the backend sends it: a design-system [name], and an optional [hexColor] that, when
 * present, overrides the name.
 */
data class ColorEntity(
    val name: ColorName,
    val hexColor: HexColor? = null,
)
