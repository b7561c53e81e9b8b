package com.velvaren.syvazo.ui.compose.featured

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

/** A featured card: its image, its title and what a tap on it does. */
data class FeaturedCardUiState(
    val image: Image,
    val title: Label,
    val onClick: () -> Unit,
)
