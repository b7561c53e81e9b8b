package com.velvaren.syvazo.ui.lists.grid

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** A grid of tiles in a list, under its title, in [columnCount] columns. */
sealed interface GridUiState : RecyclableViewEntity {
    val gridTitle: Label
    val columnCount: Int
}

/** A grid whose tiles are still loading; [onLoad] asks for them when the grid is shown. */
data class GridSkeletonUiState(
    override val gridTitle: Label,
    override val columnCount: Int,
    val onLoad: () -> Unit = {},
) : GridUiState

/** A loaded grid: its tiles and, when [actionText] is set, an action link under them. */
data class GridLoadedUiState(
    override val gridTitle: Label,
    override val columnCount: Int,
    val actionText: String?,
    val items: List<GridItemUiState>,
    val onActionClick: () -> Unit,
) : GridUiState

/** A tile of a grid: its title, image, the ribbons over it and what a tap on it does. */
data class GridItemUiState(
    val title: Label,
    val imageUrl: ImageUrl,
    val topRibbon: RibbonViewEntity? = null,
    val bottomRibbon: RibbonViewEntity? = null,
    val onItemClick: () -> Unit,
)
