/*
 * Two ready-made composable lambdas that draw the funds placeholder composables at full width, so
 * either can be passed to any @Composable () -> Unit slot.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object AvailableFundsPlaceholderComposables {
    val placeholderContent: (@Composable () -> Unit) = {
        com.velvaren.syvazo.feature.account.compose.funds.NoAvailableFundsDynamicContent(
            modifier = Modifier.Companion.fillMaxWidth(),
        )
    }

    /**
     * Bound as the add-funds click handler, so taps in the action variant have no effect.
     */
    private fun noOpAction() = Unit

    val placeholderWithActionContent: (@Composable () -> Unit) = {
        com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsPlaceholder(
            modifier = Modifier.Companion.fillMaxWidth(),
            onAddFundsClick = ::noOpAction,
        )
    }
}
