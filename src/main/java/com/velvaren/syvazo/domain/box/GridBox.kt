package com.velvaren.syvazo.domain.box

/** A grid of tiles in two or three columns, at most [maxItems] of them shown. */
data class GridBox(
    override val sortId: BoxSortId,
    val header: BoxHeader,
    val columnCount: GridBoxColumnCount,
    val maxItems: Int,
    val products: GridBoxProducts,
    val contentSource: BoxContentSource,
    val text: String?,
) : Box()
