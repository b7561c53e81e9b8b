/*
 * Holds a shared composable lambda that emits a fixed 48dp square of empty space.
 */
package com.velvaren.syvazo.purchase.browser.favourites.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val spacerLambda: @Composable () -> Unit = {
    Spacer(modifier = Modifier.size(48.dp))
}
