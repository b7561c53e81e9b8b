package com.velvaren.syvazo.ui.lists.grid

import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo

/** What a grid box does when one of its tiles or its action link is clicked, given the box's info. */
data class GridBoxActions(
    val onItemClick: (GridBoxInfo) -> Unit,
    val onActionClick: (GridBoxInfo) -> Unit,
)
