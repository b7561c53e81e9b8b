package com.velvaren.syvazo.domain.box

/** How many columns a grid box has. */
enum class GridBoxColumnCount {
    TWO,
    THREE,
}
