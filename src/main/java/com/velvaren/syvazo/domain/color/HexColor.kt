package com.velvaren.syvazo.domain.color

import java.io.Serializable

/** A colour given as hex strings, one for the light and one for the dark theme. */
data class HexColor(
    val light: String,
    val dark: String,
) : Serializable
