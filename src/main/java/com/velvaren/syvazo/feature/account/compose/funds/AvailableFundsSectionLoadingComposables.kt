/*
 * Exposes AvailableFundsSectionLoading as a full-width, no-argument composable lambda that can
 * fill any @Composable () -> Unit slot.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AvailableFundsSectionLoadingComposables {
    val sectionLoadingContent: (@Composable () -> Unit) = {
        com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsSectionLoading(
            modifier = Modifier.Companion.fillMaxWidth(),
        )
    }
}
