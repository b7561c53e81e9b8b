/*
 * Wraps AvailableFundsSectionError in a full-width, no-argument composable lambda whose header
 * more-click is bound to noOpAction, so tapping it does nothing.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AvailableFundsSectionErrorComposables {
    private fun noOpAction() = Unit

    val sectionErrorContent: (@Composable () -> Unit) = {
        com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsSectionError(
            modifier = Modifier.Companion.fillMaxWidth(),
            onHeaderMoreClick = ::noOpAction,
        )
    }

}
