/*
 * Holds the spacing and button height sizes reused by the upsell product composables.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.ui.unit.dp

object UpsellProductDefaults {

    val smallSpacing = 16.dp
    val largeSpacing = 32.dp
    val buttonHeight = 44.dp
    val mediumSpacing = 24.dp

}
