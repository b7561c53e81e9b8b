package com.velvaren.syvazo.ui.compose.status.model

/**
 * How large a content status (an error or an empty state) is drawn: its height, spacing and text
 * styles follow from it.
 */
enum class ContentStatusSize {
    Small,
    Medium,
    Large,
}
