/*
 * Renders the subscription benefits sheet: a morphing bottom-sheet surface holding a centred
 * column with a title row above state-driven content. Two nested-scroll connections are attached
 * to the surface, so scrolling inside the sheet passes through both. A preview draws the screen at
 * a fixed size for each supplied state.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.benefits.preview.SubscriptionBenefitsPreview
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsUiState
import com.velvaren.syvazo.common.platform.rememberNestedScrollKeyboardConnection
import com.velvaren.syvazo.ui.compose.sheet.MorphingBottomSheetSurface
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The offset defaults to 0f and is only forwarded to the surface.
 */
@Composable
fun SubscriptionBenefitsScreen(
    modifier: Modifier,
    offset: Float = 0f,
    state: SubscriptionBenefitsUiState,
    onCloseClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Lets nested scrolls from this Compose content reach a View-based nested-scrolling parent
    // that hosts it.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val keyboardScrollConnection = rememberNestedScrollKeyboardConnection()

    // The caller's modifier comes first, and then the interop connection followed by the keyboard
    // connection.
    MorphingBottomSheetSurface(
        offset = offset,
        modifier = modifier.then(
            Modifier
                .nestedScroll(nestedScrollInterop)
                .nestedScroll(keyboardScrollConnection)
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SubscriptionBenefitsTitle(
                logotype = state.logotype,
                onCloseClick = onCloseClick,
            )
            // A weight with fill = false lets the content grow only up to the height left under
            // the title, so short content keeps the sheet compact.
            renderContent(
                state = state,
                modifier = Modifier.weight(1f, fill = false),
                onRetryClick = onRetryClick,
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(SubscriptionBenefitsPreview::class) state: SubscriptionBenefitsUiState,
) {
    VelvarenTheme {
        // Uses a fixed 500.dp size and no-op callbacks.
        SubscriptionBenefitsScreen(
            modifier = Modifier.size(500.dp),
            offset = 0f,
            state = state,
            onCloseClick = {},
            onRetryClick = {},
        )
    }
}
