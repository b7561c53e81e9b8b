package com.velvaren.syvazo.voting.bestsellers.landingpage

import androidx.compose.ui.unit.dp

/**
 * The landing page header's sizes: the space above and below its centred logo and description,
 * the gap between the two, the logo's size and the description's side padding.
 */
internal object LandingPageDefaults {
    val verticalPadding = 32.dp
    val spacing = 16.dp
    val logoWidth = 160.dp
    val logoHeight = 48.dp
    val horizontalPadding = 16.dp
}
