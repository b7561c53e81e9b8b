/*
 * Holds one info banner's display data: a marked-up title, a gradient, a hiding time, whether it
 * can be closed, and an optional icon, destination and close-button colour.
 */
package com.velvaren.syvazo.domain.banner.infobanner

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.image.Gradient

data class InfoBanner(
    val title: MarkupString,
    val destination: Destination?,
    val iconUrl: ImageUrl?,
    val hidingTimeInSeconds: Int,
    val gradient: Gradient,
    val type: String,
    val isClosable: Boolean,
    val closeActionButtonColor: ColorEntity?
)
