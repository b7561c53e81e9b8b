/*
 * Shows a themed progress spinner across the full available width as the loading state for
 * available delivery methods.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AvailableDeliveryMethodsLoader(modifier: Modifier = Modifier) {
    // Padding comes after the background, so the surface color covers the 68.dp bottom gap, while
    // the spinner centers in the area above it and sits 34.dp above the box's middle.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(VelvarenTheme.colors.surface)
                .padding(bottom = 68.dp),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = VelvarenTheme.colors.primary,
        )
    }
}
