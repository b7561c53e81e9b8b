package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.destination.Destination

/** A promotion: title, image, text, hint, a ribbon and where it leads. */
data class PromoBox(
    override val sortId: BoxSortId,
    val title: MarkupString,
    val imageUrl: ImageUrl,
    val text: MarkupString?,
    val hint: MarkupString?,
    val destinationUrl: Destination?,
    val ribbon: Ribbon?,
) : Box()
