/*
 * Holds fixed spacing sizes in dp and letter spacings in sp for gift card layouts.
 */
package com.velvaren.syvazo.purchase.form.main.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object GiftCardDefaults {

    val spacing24: Dp = 24.dp
    val spacing16: Dp = 16.dp
    val spacing8: Dp = 8.dp

    /**
     * The letter-spacing values are private, so only code inside this object can read them.
     */
    private val titleLetterSpacing: TextUnit = 4.sp
    private val bodyLetterSpacing: TextUnit = 4.sp
    private val captionLetterSpacing: TextUnit = 3.sp
}
