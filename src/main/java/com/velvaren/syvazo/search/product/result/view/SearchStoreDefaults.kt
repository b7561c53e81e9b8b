/*
 * Shared sizes and animations for the search store view: a 56 dp top bar height, an entry that
 * grows and fades in, and an exit that shrinks and fades out.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object SearchStoreDefaults {

    val topBarHeight: Dp = 56.dp

    val enterTransition: EnterTransition = expandVertically() + fadeIn()
    val exitTransition: ExitTransition = shrinkVertically() + fadeOut()
}
