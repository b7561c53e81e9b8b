package com.velvaren.syvazo.domain

import com.velvaren.syvazo.domain.color.ColorEntity
import java.io.Serializable

/** A ribbon on a product or banner: its text and background colour. */
data class Ribbon(
    val text: MarkupString,
    val backgroundColor: ColorEntity,
) : Serializable
