/*
 * Shows a force-update screen and connects it to a view model. The public ForceUpdateScreen
 * collects the view model's UI state in a lifecycle-aware way. It reports the header and close
 * permission up to the host through effects, and turns one-shot events from eventFlow into the
 * host's navigation callbacks. It then passes plain values and click lambdas to a private,
 * stateless overload, which lays out an image, title, message, buttons and a snackbar that slides
 * in from the bottom. Clicks go back to the view model as ForceUpdateAction values, so the view
 * model decides which event, if any, follows.
 */
package com.velvaren.syvazo.feature.forceupdate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.forceupdate.model.action.ForceUpdateAction
import com.velvaren.syvazo.feature.forceupdate.model.event.ForceUpdateEvent
import com.velvaren.syvazo.feature.forceupdate.model.state.ForceUpdateUiState
import com.velvaren.syvazo.feature.forceupdate.value.ForceUpdateResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.compose.koinViewModel

/**
 * Host-facing entry point; the view model defaults to one supplied by Koin, and the five callbacks
 * are the only way this screen talks to its host.
 */
@Composable
fun ForceUpdateScreen(
    viewModel: ForceUpdateViewModel = koinViewModel(),
    changeHeader: (label: Label) -> Unit,
    changeAllowForceUpdateClose: (allow: Boolean) -> Unit,
    closeApp: () -> Unit,
    closeForceUpdate: () -> Unit,
    openAppInStore: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are read only while
    // the screen is at least started.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Keyed on the header value and the callback, so the effect restarts and calls changeHeader
    // again only when one of them changes; an equal header arriving again does not re-report it.
    LaunchedEffect(currentUiState(state).header, changeHeader) {
        changeHeader(currentUiState(state).header)
    }

    // Reports allowCloseForceUpdate to the host, which shows its exit button by it.
    LaunchedEffect(currentUiState(state).allowCloseForceUpdate, changeAllowForceUpdateClose) {
        changeAllowForceUpdateClose(
            currentUiState(state).allowCloseForceUpdate
        )
    }

    // Keyed on eventFlow, so collection starts once per flow instance and is cancelled when this
    // composable leaves composition or the flow instance changes.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                ForceUpdateEvent.CloseApp -> closeApp()
                ForceUpdateEvent.CloseForceUpdate -> closeForceUpdate()
                ForceUpdateEvent.OpenAppInStore -> openAppInStore()
            }
        }
    }
    // Reading state.value here subscribes this scope, so the whole layout recomposes whenever the
    // view model emits a new ForceUpdateUiState.
    val uiState = currentUiState(state)
    ForceUpdateScreen(
        message = uiState.message,
        openAppInStoreText = uiState.openAppInStoreText,
        allowCloseForceUpdate = uiState.allowCloseForceUpdate,
        skipText = uiState.skipText,
        showConfirmCloseApp = uiState.showConfirmCloseApp,
        confirmCloseAppText = uiState.confirmCloseAppText,
        title = uiState.title,
        onOpenAppInStore = { viewModel.onAction(ForceUpdateAction.OnOpenAppInStoreClicked) },
        onSkip = { viewModel.onAction(ForceUpdateAction.OnSkipClicked) }
    )
}

/**
 * Reads the current value of the State; because callers run during composition, each call site is
 * recomposed on the next state change.
 */
private fun currentUiState(state: State<ForceUpdateUiState>): ForceUpdateUiState = state.value

/**
 * Stateless layout that holds no state of its own, so the preview can render it without a view
 * model.
 */
@Composable
private fun ForceUpdateScreen(
    message: String,
    openAppInStoreText: String,
    allowCloseForceUpdate: Boolean,
    skipText: String,
    showConfirmCloseApp: Boolean = false,
    confirmCloseAppText: String,
    title: String,
    onOpenAppInStore: () -> Unit,
    onSkip: () -> Unit,
) {
    Surface(color = VelvarenTheme.colors.background) {
        // The Box lets the snackbar be aligned at the bottom, on top of the column, instead of
        // being placed in the column's flow.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the content all height left after the spacer and buttons, which
                // keeps the buttons at the bottom of the column.
                ForceUpdateContent(
                    modifier = Modifier.weight(1f),
                    title = title,
                    message = message
                )
                // padding(32.dp) pads all four sides of an empty spacer, so it takes 32 + 32 =
                // 64dp of vertical space, not 32dp.
                Spacer(modifier = Modifier.padding(32.dp))
                ForceUpdateButtons(
                    openAppInStoreText = openAppInStoreText,
                    onOpenAppInStore = onOpenAppInStore,
                    allowCloseForceUpdate = allowCloseForceUpdate,
                    skipText = skipText,
                    onSkip = onSkip
                )
            }
            // The offset lambdas return the snackbar's full height, so it enters from entirely
            // below its final position and leaves the same way.
            AnimatedVisibility(
                visible = showConfirmCloseApp,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                ForceUpdateSnackBar(text = confirmCloseAppText)
            }
        }
    }
}

@Composable
private fun ForceUpdateSnackBar(
    text: String,
) {
    Snackbar(
        shape = VelvarenTheme.shapes.snackbar,
        containerColor = VelvarenTheme.colors.snackbarContainer,
        contentColor = VelvarenTheme.colors.snackbarContent,
    ) {
        Text(
            text = text,
            style = VelvarenTheme.typography.snackbar
        )
    }
}

@Composable
private fun ForceUpdateContent(
    modifier: Modifier,
    title: String,
    message: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = ForceUpdateResources.Painters.forceUpdate,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = title,
            color = VelvarenTheme.colors.snackbarContainer,
            textAlign = TextAlign.Center,
            style = VelvarenTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = message,
            color = VelvarenTheme.colors.bodyText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = VelvarenTheme.typography.body,
        )
    }
}

@Composable
private fun ForceUpdateButtons(
    openAppInStoreText: String,
    onOpenAppInStore: () -> Unit,
    allowCloseForceUpdate: Boolean,
    skipText: String,
    onSkip: () -> Unit,
) {
    PrimaryTextButton(
        modifier = Modifier.fillMaxWidth(),
        state = ButtonUiState.default,
        text = openAppInStoreText,
        onClick = onOpenAppInStore
    )
    // The skip button and its 8dp gap appear only when allowCloseForceUpdate is true, the same
    // flag reported to the host above.
    if (allowCloseForceUpdate) {
        Spacer(modifier = Modifier.height(8.dp))
        TertiaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState.default,
            text = skipText,
            onClick = onSkip
        )
    }
}

/**
 * Renders the stateless layout from a given ForceUpdateUiState with no-op click handlers.
 */
@Preview
@Composable
private fun Preview(uiState: ForceUpdateUiState) {
    ForceUpdateScreen(
        message = uiState.message,
        openAppInStoreText = uiState.openAppInStoreText,
        allowCloseForceUpdate = uiState.allowCloseForceUpdate,
        skipText = uiState.skipText,
        showConfirmCloseApp = uiState.showConfirmCloseApp,
        confirmCloseAppText = uiState.confirmCloseAppText,
        title = uiState.title,
        onOpenAppInStore = {},
        onSkip = {},
    )
}
