package com.velvaren.syvazo.domain.color

import java.io.Serializable

/** A colour: a palette name, overridden by the hex colour when that is set. */
data class ColorEntity(
    val name: ColorName,
    val hexColor: HexColor? = null,
) : Serializable
