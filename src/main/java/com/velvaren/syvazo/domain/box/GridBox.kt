package com.velvaren.syvazo.domain.box

/**
 * A grid of tiles in two or three columns, at most [maxItems] of them shown. When its content comes
 * from the messaging SDK, [boxId] is the campaign that the SDK is asked for. The loaded [content]
 * and the [isLoading] flag are set after construction and kept out of equals.
 */
data class GridBox(
    override val sortId: BoxSortId,
    val header: BoxHeader,
    val columnCount: GridBoxColumnCount,
    val maxItems: Int,
    val products: GridBoxProducts,
    val contentSource: BoxContentSource,
    val text: String?,
    val boxId: String? = null,
) : Box() {
    val source: BoxContentSource get() = contentSource
    var content: GridBoxContent? = null
    var isLoading: Boolean = false
}
