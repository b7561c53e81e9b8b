/*
 * Renders the settings screen. SettingsScreen collects the view model's UI state with lifecycle
 * awareness and hands it, along with the model's action handler, to the stateless SettingsContent,
 * which stacks the toolbar above the settings list. User input travels back only as SettingsAction
 * values through that one callback, so the composables hold no screen state of their own. The
 * preview calls SettingsContent directly with a no-op handler, so it never needs a view model.
 */
package com.velvaren.syvazo.menu.settings.view

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.menu.settings.compose.SettingsListContent
import com.velvaren.syvazo.menu.settings.compose.toolbar.SettingsToolbar
import com.velvaren.syvazo.menu.settings.state.SettingsUiState
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun SettingsScreen(model: SettingsViewModel = koinViewModel()) {
    // Collection pauses while the lifecycle is below started, so the flow is not consumed while
    // the screen is hidden.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    // Providing a null overscroll factory turns off the overscroll effect for every scrollable
    // inside this block.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        SettingsContent(
            modifier = Modifier.fillMaxSize(),
            state = uiState,
            onAction = remember(model) { model::onAction },
        )
    }
}

@Composable
private fun SettingsContent(
    modifier: Modifier = Modifier,
    state: SettingsUiState,
    onAction: (SettingsAction) -> Unit,
) {
    Column(
        modifier = modifier.background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back and chat bot taps map to fixed actions, and the state's email is shown as the
        // toolbar subtitle.
        SettingsToolbar(
            subtitle = state.email,
            onNavigationClick = { onAction(SettingsAction.OnBackClicked) },
            onActionClick = { onAction(SettingsAction.OnChatBotClicked) },
        )
        // The list gets the same callback under the name dispatch, so list items report their
        // clicks through the view model's single entry point.
        SettingsListContent(
            modifier =
                Modifier.padding(
                    horizontal = 16.dp,
                ),
            state = state,
            dispatch = onAction,
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(SettingsScreenPreview::class) uiState: SettingsUiState,
) {
    // The modifier is left at its default, so unlike the real screen the preview does not force
    // full size.
    SettingsContent(
        state = uiState,
        onAction = { },
    )
}
