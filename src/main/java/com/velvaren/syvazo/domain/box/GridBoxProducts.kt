package com.velvaren.syvazo.domain.box

/** The tiles of a grid box, in order. */
data class GridBoxProducts(val products: List<GridBoxItem>)
