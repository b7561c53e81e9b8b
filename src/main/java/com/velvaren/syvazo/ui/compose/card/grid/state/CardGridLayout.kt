package com.velvaren.syvazo.ui.compose.card.grid.state

/**
 * How a grid of cards is laid out: the standard even grid, or the bento grid of mixed card sizes.
 */
enum class CardGridLayout {
    STANDARD,
    BENTO,
}
