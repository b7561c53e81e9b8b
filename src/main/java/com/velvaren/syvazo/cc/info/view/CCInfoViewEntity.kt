package com.velvaren.syvazo.cc.info.view

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** What the click and collect information screen shows: its section on top and the page's boxes below. */
data class CCInfoViewEntity(
    val boxes: List<RecyclableViewEntity>,
    val section: CCInfoSectionViewEntity,
)
