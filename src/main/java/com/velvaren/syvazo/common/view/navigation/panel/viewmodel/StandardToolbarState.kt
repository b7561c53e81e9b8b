package com.velvaren.syvazo.common.view.navigation.panel.viewmodel

import com.velvaren.syvazo.common.model.Label

/** What the standard toolbar shows: the screen's [title] and whether back and exit are shown. */
data class StandardToolbarState(
    val title: Label? = null,
    val isShowBack: Boolean = true,
    val isShowExit: Boolean = false,
)
