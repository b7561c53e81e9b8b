package com.velvaren.syvazo.domain.box

/** The tiles that a grid box shows once loaded. */
data class GridBoxContent(val products: GridBoxProducts)
