/*
 * Shows the benefits zone screen. The public entry collects the view model's UI state and passes
 * it, with the view model's action handler, to a private stateless overload. That overload always
 * draws the toolbar, then picks the body from the state's status. The preview drives the same
 * overload with sample states and a no-op handler.
 */
package com.velvaren.syvazo.feature.account.benefits.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.feature.account.benefits.compose.BenefitsZoneContent
import com.velvaren.syvazo.feature.account.benefits.compose.BenefitsZoneToolbar
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneStatus
import com.velvaren.syvazo.feature.account.benefits.state.BenefitsZoneUiState
import com.velvaren.syvazo.feature.account.benefits.view.preview.BenefitsZoneScreenPreview
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneAction
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneViewModel
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The opt-in is required because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BenefitsZoneScreen(
    viewModel: BenefitsZoneViewModel,
) {

    // The flow is collected only while the host lifecycle is at least started, and each new
    // emission recomposes the content below.
    val uiState by viewModel
        .uiStateFlow
        .collectAsStateWithLifecycle()

    // Disables the overscroll effect for the whole screen.
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        // Named arguments select the private overload, and the method reference forwards every
        // action, back presses included, to the view model.
        BenefitsZoneScreen(
            state = uiState,
            onAction = viewModel::onAction,
        )
    }
}

/**
 * Reads only the given state and reports input through onAction, so the preview can render it
 * without a view model.
 */
@Composable
private fun BenefitsZoneScreen(
    state: BenefitsZoneUiState,
    onAction: (BenefitsZoneAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = VelvarenTheme.colors.background,
            ),
    ) {
        // Placed before the status switch so the toolbar and its back button stay visible while
        // loading as well as with content.
        BenefitsZoneToolbar(
            showPremium = state.hasPremium,
            onBackClick = { onAction(BenefitsZoneAction.OnBackPressed) },
        )

        when (state.status) {
            BenefitsZoneStatus.Loading -> {
                OverlayLoader()
            }

            BenefitsZoneStatus.Content -> {
                // Gets the whole state and the same callback, so actions raised inside the content
                // reach the view model.
                BenefitsZoneContent(
                    uiState = state,
                    dispatch = onAction,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(BenefitsZoneScreenPreview::class) state: BenefitsZoneUiState,
) {
    // Needed because the screen reads VelvarenTheme.colors.
    VelvarenTheme {
        BenefitsZoneScreen(
            state = state,
            onAction = {},
        )
    }
}
