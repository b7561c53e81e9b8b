package com.velvaren.syvazo.ui.lists.grid

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo

/**
 * Builds the state of a grid box: a skeleton that loads the tiles until they are there, then at
 * most the box's maxItems tiles, each click reported with the box's info (the grid's analytics
 * carry no banner config).
 */
class GridStateFactory {

    @Suppress("UNUSED_PARAMETER")
    fun createState(
        actions: GridBoxActions,
        box: GridBox,
        loader: () -> Unit,
        analyticsConfig: BannerAnalyticsConfig?,
    ): GridUiState {
        val name = box.header.header.orEmpty()
        val title = Label.fromText(name)
        val tiles = box.content?.products?.products?.take(box.maxItems)
            ?: return GridSkeletonUiState(title, box.columnCount.value, loader)
        val info = GridBoxInfo(box.contentSource, name, box.columnCount, box.boxId?.let(::BoxId), tiles.size, null)
        return GridLoadedUiState(
            gridTitle = title,
            columnCount = box.columnCount.value,
            actionText = box.text,
            items = tiles.map { tile ->
                GridItemUiState(Label.fromText(tile.label.value), tile.imageUrl) {
                    actions.onItemClick(info.copy(itemName = tile.label.value, destination = tile.destinationUrl))
                }
            },
            onActionClick = { actions.onActionClick(info) },
        )
    }
}
