/*
 * Renders the installment-method selection screen with Compose: the entry point turns off
 * overscroll, then stacks a payment safety banner above a lazy list built from the UI state's
 * methods. Each row reports taps as actions carrying that method's id, so the screen keeps no
 * state and all handling lives in the supplied onAction. A preview feeds provider-supplied states
 * through the content with a no-op handler.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsUiState
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentMethodsAction
import com.velvaren.syvazo.payment.safety.PaymentSafetyInfo
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.microsoft.clarity.modifiers.clarityMask

@Composable
@Suppress("FunctionName")
internal fun InstallmentMethodsScreen(
    modifier: Modifier = Modifier,
    state: InstallmentMethodsUiState,
    onAction: (InstallmentMethodsAction) -> Unit,
) {
    // Overscroll effect is disabled for the whole screen
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Everything inside, including the list, reads a null overscroll configuration, so
        // scrolling past either end shows no overscroll effect.
        InstallmentMethodsContent(
            modifier = modifier,
            state = state,
            onAction = onAction
        )
    }
}

@Composable
@Suppress("FunctionName")
internal fun InstallmentMethodsContent(
    modifier: Modifier = Modifier,
    state: InstallmentMethodsUiState,
    onAction: (InstallmentMethodsAction) -> Unit
) {
    // The background colour is read from the theme, so this must be composed inside VelvarenTheme,
    // as the preview does.
    Column(
        modifier = modifier.background(color = VelvarenTheme.colors.background)
    ) {
        PaymentSafetyInfo(
            modifier = Modifier.fillMaxWidth()
        )

        // Placed after the banner in the column, so the list always renders below it.
        InstallmentMethodsList(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onAction = onAction
        )
    }
}

@Composable
@Suppress("FunctionName")
internal fun InstallmentMethodsList(
    modifier: Modifier = Modifier,
    state: InstallmentMethodsUiState,
    onAction: (InstallmentMethodsAction) -> Unit
) {
    // The clarityMask modifier sits on the list itself, so it covers every row. Padding is 16dp on
    // the top and sides and 24dp at the bottom. Rows are 8dp apart, with no gap before the first
    // or after the last.
    LazyColumn(
        modifier = modifier.clarityMask(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows are keyed by method id, so ids must be unique within state.methods, since
        // LazyColumn rejects duplicate keys.
        items(
            items = state.methods,
            key = { it.id }
        ) { item ->
            InstallmentMethodItem(
                modifier = Modifier.fillMaxWidth(),
                method = item,
                onClick = {
                    onAction.invoke(InstallmentMethodsAction.MethodClick(item.id))
                },
                onTooltipClick = {
                    onAction.invoke(InstallmentMethodsAction.TooltipClick(item.id))
                }
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
@Suppress("FunctionName")
private fun Preview(
    @PreviewParameter(InstallmentMethodsUiStatePreviewProvider::class) state: InstallmentMethodsUiState
) {
    // Wrapping in the theme supplies the colours that the content's background reads.
    VelvarenTheme {
        InstallmentMethodsContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onAction = {
                // No-op
            }
        )
    }
}
