/*
 * Renders the screen shown after an automatic account removal attempt, picking one of three
 * layouts from the UI state: a centered loader, a status body whose buttons depend on the removal
 * status, or an error body. The status and error layouts share one body helper that gives the
 * status content all spare height and stacks the buttons below it. Every button only forwards an
 * action through the dispatch callback, so navigation and support handling belong to whoever
 * supplies it.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalStatus
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalAction
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.compose.status.ContentStatus
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AutomaticAccountRemovalScreen(
    modifier: Modifier = Modifier,
    state: AutomaticAccountRemovalUiState,
    dispatch: (AutomaticAccountRemovalAction) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
    ) {
        // Loading gets its weight here, while Content and Error get theirs inside StatusBody, so
        // in each case exactly one child takes the height left in the column.
        when (state) {
            is AutomaticAccountRemovalUiState.Loading ->
                LoadingContent(modifier = Modifier.weight(BodyWeight))

            is AutomaticAccountRemovalUiState.Content ->
                StatusContent(
                    state = state,
                    dispatch = dispatch,
                )

            is AutomaticAccountRemovalUiState.Error ->
                ErrorContent(
                    state = state,
                    dispatch = dispatch,
                )
        }
    }
}

@Composable
private fun LoadingContent(modifier: Modifier = Modifier) {
    // fillMaxSize makes the box cover the whole area given by the caller's weight, so the loader
    // sits in its center.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        OverlayLoader()
    }
}

@Composable
private fun ColumnScope.StatusContent(
    state: AutomaticAccountRemovalUiState.Content,
    dispatch: (AutomaticAccountRemovalAction) -> Unit,
) {
    StatusBody(state = state.contentStatus) {
        // SUCCESS offers only a way back to start. The other statuses lead back to the form first
        // and add a second option: start for an expired link, or support for active services and a
        // generic error.
        when (state.status) {
            AutomaticAccountRemovalStatus.SUCCESS ->
                PrimaryTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonUiState.default,
                    text = AutomaticAccountRemovalResources.Texts.backToStartButton(),
                ) { dispatch(AutomaticAccountRemovalAction.OnBackToStartClick) }

            AutomaticAccountRemovalStatus.LINK_EXPIRED -> {
                PrimaryTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonUiState.default,
                    text = AutomaticAccountRemovalResources.Texts.backToFormButton(),
                ) { dispatch(AutomaticAccountRemovalAction.OnOpenFormClick) }

                SecondaryTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonUiState.default,
                    text = AutomaticAccountRemovalResources.Texts.backToStartButton(),
                ) { dispatch(AutomaticAccountRemovalAction.OnBackToStartClick) }
            }

            // These two statuses render the same button pair as ErrorContent.
            AutomaticAccountRemovalStatus.ACTIVE_SERVICES,
            AutomaticAccountRemovalStatus.ERROR,
                -> {
                PrimaryTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonUiState.default,
                    text = AutomaticAccountRemovalResources.Texts.backToFormButton(),
                ) { dispatch(AutomaticAccountRemovalAction.OnOpenFormClick) }

                SecondaryTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonUiState.default,
                    text = AutomaticAccountRemovalResources.Texts.contactSupportButton(),
                ) { dispatch(AutomaticAccountRemovalAction.OnContactSupportClick) }
            }
        }
    }
}

@Composable
private fun ColumnScope.ErrorContent(
    state: AutomaticAccountRemovalUiState.Error,
    dispatch: (AutomaticAccountRemovalAction) -> Unit,
) {
    // An Error state always gets these two buttons, whatever its content status holds.
    StatusBody(state = state.contentStatus) {
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState.default,
            text = AutomaticAccountRemovalResources.Texts.backToFormButton(),
        ) { dispatch(AutomaticAccountRemovalAction.OnOpenFormClick) }

        SecondaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState.default,
            text = AutomaticAccountRemovalResources.Texts.contactSupportButton(),
        ) { dispatch(AutomaticAccountRemovalAction.OnContactSupportClick) }
    }
}

/**
 * Must run inside a Column because it uses ColumnScope.weight. The status area takes weight 1, so
 * it absorbs all height the button column does not use and pushes the buttons to the bottom.
 */
@Composable
private fun ColumnScope.StatusBody(
    state: ContentStatusUiState,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    // The trailing lambda is empty, so ContentStatus gets no extra content beyond its state.
    ContentStatus(
        modifier = Modifier
            .fillMaxWidth()
            .weight(BodyWeight),
        state = state,
    ) {}

    // The buttons get the large padding on every side and the small gap between each pair.
    Column(
        modifier = Modifier.padding(AutomaticAccountRemovalDefaults.spacingLarge),
        verticalArrangement = Arrangement.Absolute.spacedBy(AutomaticAccountRemovalDefaults.spacingSmall),
        content = buttons,
    )
}

/**
 * A weight only matters relative to sibling weights. Here it is the sole weighted child in the
 * column, so that child takes all remaining height.
 */
private const val BodyWeight = 1f
