package com.velvaren.syvazo.domain.box

/** A screen built of boxes: its title, boxes and whether it offers the limited search. */
data class ScreenDefinition(
    val title: String?,
    val boxes: BoxesList,
    val isLimitedSearchAvailable: Boolean,
)
