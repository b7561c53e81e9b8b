package com.velvaren.syvazo.ui.components.margin

/** The margins of a list item in dp; a null side keeps the margin the layout gives it. */
data class MarginConfig(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null,
)
