/*
 * Preview content that stacks two status indicators in the theme's primary and secondary colors.
 * They are centered horizontally, with 8 dp between them.
 */
package com.velvaren.syvazo.ui.compose.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal val statusIndicatorPreviewContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Plain sample strings go through toLabel to match StatusIndicator's message parameter.
        StatusIndicator(
            color = VelvarenTheme.colors.primary,
            message = "Lorem ipsum".toLabel()
        )
        StatusIndicator(
            color = VelvarenTheme.colors.secondary,
            message = "Dolor sit amet".toLabel()
        )
    }
}
