/*
 * Holds the pop-up widget's markup title, image and explicit background and text colors as
 * ColorEntity values.
 */
package com.velvaren.syvazo.domain.infopopup

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity

data class InfoPopUpWidget(
    val title: MarkupString,
    val imageUrl: ImageUrl,
    val backgroundColor: ColorEntity,
    val textColor: ColorEntity
)
