package com.velvaren.syvazo.ui.compose.product

/**
 * How a vertical product tile takes its height: as tall as its content, or filling the height it
 * is given (the tiles of a slider row, so that they line up).
 */
enum class ProductVerticalBehavior {
    WRAP_CONTENT,
    FILL_HEIGHT,
}
