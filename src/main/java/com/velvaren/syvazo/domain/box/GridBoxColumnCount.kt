package com.velvaren.syvazo.domain.box

/** How many columns a grid box has, and their [value] as a number. */
enum class GridBoxColumnCount(val value: Int) {
    TWO(2),
    THREE(3),
}
