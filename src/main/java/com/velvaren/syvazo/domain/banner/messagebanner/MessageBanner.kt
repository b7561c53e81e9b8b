package com.velvaren.syvazo.domain.banner.messagebanner

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.ColorEntity
import java.io.Serializable

/** A banner with a message, its background colour, an optional ribbon and whether it can be closed. */
data class MessageBanner(
    val markupMessage: MarkupString,
    val backgroundColor: ColorEntity,
    val ribbon: Ribbon? = null,
    val isClosable: Boolean = false,
) : Serializable
