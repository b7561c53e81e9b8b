/*
 * Renders the account-removal screen by collecting the view model's state and drawing either a
 * loading skeleton or the details: an optional banner, a header, item rows and a remove button.
 * Every tap becomes a RemoveAccountAction that goes back to the view model's handleAction, so
 * these composables keep no business state of their own. The outer column gives whichever child it
 * shows weight 1, so that child fills the screen height.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountAction
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountResources
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountViewModel
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RemoveAccountScreen(
    model: RemoveAccountViewModel = koinViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // flow is not collected while the screen is in the background, and each new state recomposes
    // the content.
    val state by model.getState().collectAsStateWithLifecycle()
    RemoveAccountContent(
        modifier = Modifier.fillMaxSize(),
        state = state,
        onAction = model::handleAction,
    )
}

@Composable
fun RemoveAccountContent(
    modifier: Modifier = Modifier,
    state: RemoveAccountUiState,
    onAction: (RemoveAccountAction) -> Unit
) {
    Column(
        modifier = modifier.background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both branches pass weight(1f) so the skeleton or the details take the whole height of
        // the column; this works only because the call sits inside the Column scope, where weight
        // is available.
        when (state) {
            is RemoveAccountUiState.Loading ->
                RemoveAccountSkeleton(
                    modifier = Modifier.weight(1f)
                )

            is RemoveAccountUiState.Content ->
                RemoveAccountDetails(
                    modifier = Modifier.weight(1f),
                    content = state,
                    onAction = onAction,
                )
        }
    }
}

@Composable
private fun RemoveAccountDetails(
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    content: RemoveAccountUiState.Content,
    onAction: (RemoveAccountAction) -> Unit
) {
    // The outer column splits into a scrolling area and a button below it, so the button stays
    // visible however long the list gets.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 lets this area use only the height left over after the button is measured, and
        // verticalScroll lets the banner, header and items scroll within it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner is shown only when the content state carries one; a null banner leaves no
            // space.
            content.banner?.let { banner ->
                RemoveAccountBanner(state = banner)
            }
            Text(
                text = RemoveAccountResources.Texts.dataAndServicesHeader(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(RemoveAccountDefaults.contentPadding),
                color = VelvarenTheme.colors.primary,
                style = VelvarenTheme.typography.heading,
            )
            Column(
                modifier = Modifier.padding(horizontal = RemoveAccountDefaults.contentPadding),
                verticalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountDefaults.itemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Each item becomes a row whose click is routed through onItemClick, which decides
                // whether an action is sent.
                content.items.forEach { item ->
                    RemoveAccountItemRow(
                        item = item as RemoveAccountItemUiState,
                        onClick = { onItemClick(item, onAction) },
                    )
                }
            }
        }
        // The button's enabled flag comes from the content state, so the view model controls when
        // removal can start.
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(RemoveAccountDefaults.contentPadding),
            state = ButtonUiState.default.copy(
                enabled = content.isRemoveButtonEnabled,
            ),
            text = RemoveAccountResources.Texts.removeButtonLabel(),
            onClick = { onRemoveAccountClick(onAction) },
        )
    }
}

/**
 * An item whose destination is null swallows the click: no action is sent, so the row does
 * nothing.
 */
private fun onItemClick(state: RemoveAccountItemUiState, onAction: (RemoveAccountAction) -> Unit) {
    state.destination?.let { destination ->
        onAction(RemoveAccountAction.OnItemClick(destination))
    }
}

/**
 * Removal itself is left to the view model, which receives the action.
 */
private fun onRemoveAccountClick(onAction: (RemoveAccountAction) -> Unit) {
    onAction(RemoveAccountAction.OnRemoveAccountClick)
}
