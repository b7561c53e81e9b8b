/*
 * Top-level dimension and alpha constants; several paddings and spacings share 16 dp but stay
 * separate values.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public val defaultPadding: Dp = 16.dp

public val defaultSpacing: Dp = 16.dp

public val smallSpacing: Dp = 4.dp

public val mediumSpacing: Dp = 5.dp

/**
 * Alpha is a fraction of full opacity, so 0.6 keeps 60 percent.
 */
public val alphaHigh: Float = 0.6.toFloat()

public val alphaMedium: Float = 0.45.toFloat()

public val itemSpacing: Dp = 8.dp

public val itemPadding: Dp = 8.dp

public val alphaLow: Float = 0.4.toFloat()

public val contentPadding: Dp = 16.dp
