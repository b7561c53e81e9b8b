/*
 * Groups three fixed spacing sizes (8, 16 and 24 dp) as shared Dp values for layout.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PushAgreementDefaults {
    val smallSpacing: Dp = 8.dp
    val mediumSpacing: Dp = 16.dp
    val largeSpacing: Dp = 24.dp
}
