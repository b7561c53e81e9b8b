/*
 * Immutable pair holding a tab's left offset and width, both in Dp.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.tab

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class SimpleTabPosition(val left: Dp, val width: Dp)
