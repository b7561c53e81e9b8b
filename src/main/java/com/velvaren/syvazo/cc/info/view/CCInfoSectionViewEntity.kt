package com.velvaren.syvazo.cc.info.view

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

/** The click and collect information section: its title and description over its background. */
data class CCInfoSectionViewEntity(
    val title: Label,
    val background: Image,
    val description: Label,
)
