package com.velvaren.syvazo.ui.lists.shortcuts

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * A slider of shortcuts under its title; [items] is null until the shortcuts are loaded, which
 * [onLoad] asks for. [onInfoClick] and [onActionClick] are set when the box has a tooltip or a
 * destination of its own.
 */
data class ShortcutsUiState(
    val title: Label,
    val items: List<ShortcutItemUiState>?,
    val onLoad: () -> Unit,
    val onView: () -> Unit,
    val onInfoClick: (() -> Unit)?,
    val onActionClick: (() -> Unit)?,
) : RecyclableViewEntity

/** One shortcut: its title, image and, when it leads somewhere, what a tap on it does. */
data class ShortcutItemUiState(
    val title: Label,
    val image: ImageUrl?,
    val onClick: (() -> Unit)?,
)
