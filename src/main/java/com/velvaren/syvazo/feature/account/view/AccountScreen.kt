/*
 * Builds the account screen from the view model's state. AccountScreen collects the UI state,
 * measures the status bar height and passes both, along with the view model's action handler, into
 * AccountScreenContent. The content stacks a scrolling list and a top bar in one Box. Both share a
 * LazyListState, and its scroll position decides through rememberShowPinnedTopBar whether the bar
 * is shown pinned. The preview renders the same content with fixed values and no view model.
 */
package com.velvaren.syvazo.feature.account.view

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.feature.account.compose.list.AccountListContent
import com.velvaren.syvazo.feature.account.compose.toolbar.AccountPinnedTopBar
import com.velvaren.syvazo.feature.account.compose.toolbar.AccountToolbarDefaults
import com.velvaren.syvazo.feature.account.state.AccountToolbarState
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.view.utils.rememberShowPinnedTopBar
import com.velvaren.syvazo.feature.account.view.utils.rememberStatusBarHeightDp
import com.velvaren.syvazo.feature.account.viewmodel.AccountViewModel

@Composable
internal fun AccountScreen(
    viewModel: AccountViewModel,
) {
    // Collection pauses while the lifecycle is below its active state, so no updates are drawn
    // while the screen is stopped.
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The helper returns a plain number, which .dp turns into a Dp for the list offset and the bar
    // inset.
    val statusBarHeightValue = rememberStatusBarHeightDp().dp

    // Overscroll effects are disabled for the whole screen content.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // Reading the state value here subscribes this composable, so each new UI state recomposes
        // the content.
        AccountScreenContent(
            state = state.toUiState(),
            statusBarHeight = statusBarHeightValue,
            onAction = viewModel::handleAction,
        )
    }
}

@Composable
private fun AccountScreenContent(
    state: AccountUiState,
    statusBarHeight: Dp,
    onAction: (AccountAction) -> Unit,
) {
    // The list scrolls this state and the pinned-bar check reads it, so both must get the same
    // instance.
    val listState = rememberLazyListState()
    // The toolbar's start icon size is used as the scroll threshold for pinning the bar.
    val showPinnedTopBar =
        rememberShowPinnedTopBar(
            listState = listState,
            thresholdDp = AccountToolbarDefaults.startIconSize,
        )

    // A Box draws later children above earlier ones, so the top bar declared after the list
    // overlays it.
    Box(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        AccountListContent(
            listState = listState,
            state = state,
            topOffset = statusBarHeight,
            action = onAction,
        )

        // Receives the same state and status bar height as the list, so its inset matches the
        // list's top offset.
        AccountPinnedTopBar(
            modifier = Modifier.align(Alignment.TopCenter),
            pinned = showPinnedTopBar.toPinnedFlag(),
            state = state,
            topInset = statusBarHeight,
            action = onAction,
        )
    }
}

/**
 * These helpers unwrap State, so the value is read in whichever composable calls them.
 */
private fun State<AccountUiState>.toUiState(): AccountUiState = this.value

private fun State<Boolean>.toPinnedFlag(): Boolean = this.value

/**
 * Shows the signed-in layout with the settings icon visible and a 24 dp status bar.
 */
@Preview
@Composable
private fun Preview() {
    AccountScreenContent(
        state = AccountUiState.SignedIn(toolbar = AccountToolbarState(isSettingsIconVisible = true)),
        statusBarHeight = 24.dp,
        onAction = {},
    )
}
