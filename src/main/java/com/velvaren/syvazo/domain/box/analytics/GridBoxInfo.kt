package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.GridBoxColumnCount
import com.velvaren.syvazo.domain.destination.Destination

/**
 * A grid box shown or clicked, for analytics; [itemName] and [url] (or [destination]) are the
 * clicked tile's.
 */
data class GridBoxInfo(
    val boxContentSource: BoxContentSource,
    val boxName: String,
    val columnCount: GridBoxColumnCount,
    val boxId: BoxId?,
    val itemCount: Int,
    val actionDestination: Destination?,
    val itemName: String? = null,
    val url: String? = null,
    val destination: Destination? = null,
)
