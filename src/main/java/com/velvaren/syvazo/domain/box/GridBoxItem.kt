package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination

/** A tile of a grid box: label, image and where it leads. */
data class GridBoxItem(
    val label: GridItemLabel,
    val destinationUrl: Destination,
    val imageUrl: ImageUrl,
)
