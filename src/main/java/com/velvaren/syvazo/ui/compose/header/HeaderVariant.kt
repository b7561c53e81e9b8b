package com.velvaren.syvazo.ui.compose.header

/**
 * The size of a screen or section header.
 */
enum class HeaderVariant {
    Small,
    Large,
}
