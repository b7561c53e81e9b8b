package com.velvaren.syvazo.domain.box

/** The label under a grid box item. */
data class GridItemLabel(val value: String)
