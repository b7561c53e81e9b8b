/*
 * Holds a composable lambda that lays out two horizontally centered lines of store text, 4 dp
 * apart.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.search.product.result.view.SearchStoreResources.Texts
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal val searchStoreLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Capped at one line with an ellipsis, while the second text has no line limit and may
        // wrap.
        Text(
            text = Texts.checkAvailability(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvarenTheme.typography.bodyMedium
        )
        Text(
            text = Texts.reserveToday(),
            style = VelvarenTheme.typography.bodySmall.copy(color = VelvarenTheme.colors.textSecondary)
        )
    }
}
