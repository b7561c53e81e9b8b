/*
 * Draws a bottom sheet for a client code. It stacks a header, a code section and, when present, a
 * column of featured cards. `CodeSection` uses `state.codeStatus` to choose a loading box, an
 * error view with a retry button, or a message above a barcode card. The barcode card can also
 * show an optional wallet image. Everything displayed is read from `ClientCodeUiState`, and user
 * input leaves only through `onAction`: a retry from the error view or a save click on the wallet
 * image.
 */
package com.velvaren.syvazo.browser.view.code

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.barcode.BarcodeCard
import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.browser.R
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeAction
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeResources
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeUiState
import com.velvaren.syvazo.browser.viewmodel.code.CodeStatus
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.featured.FeaturedCard
import com.velvaren.syvazo.ui.compose.featured.FeaturedCardUiState
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.status.ContentStatus
import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * `onAction` defaults to a no-op, so callers such as previews can render the screen without
 * handling events. Only bottom padding is applied to the column. Horizontal padding is added per
 * section, so the header is not inset by `screenPadding` and each padded section is.
 */
@Composable
internal fun ClientCodeScreen(
    modifier: Modifier = Modifier,
    state: ClientCodeUiState,
    onAction: (ClientCodeAction) -> Unit = {},
) {
    // `wrapContentSize` after `fillMaxWidth` lets the sheet's height follow its content rather
    // than stretching.
    RoundedBottomSheetSurface(modifier = modifier.fillMaxWidth().wrapContentSize()) {
        Column(
            modifier = Modifier.padding(bottom = ClientCodeScreenDefaults.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header()
            CodeSection(
                modifier = Modifier.padding(horizontal = ClientCodeScreenDefaults.screenPadding),
                state = state,
                onAction = onAction,
            )
            // The spacer sits inside the check, so an empty card list leaves no trailing gap below
            // the code section.
            if (state.cards.isNotEmpty()) {
                Spacer(Modifier.height(ClientCodeScreenDefaults.sectionSpacing))
                FeaturedCards(
                    modifier = Modifier.padding(horizontal = ClientCodeScreenDefaults.screenPadding),
                    cards = state.cards,
                )
            }
        }
    }
}

@Composable
private fun Header() {
    // The handle is drawn first with its own top padding, then the navigation header with the
    // fixed title.
    BottomSheetHandle(
        modifier = Modifier.padding(top = ClientCodeScreenDefaults.headerTopPadding),
    )
    HeaderNavigation(
        title = ClientCodeResources.Texts.title,
    )
}

@Composable
private fun CodeSection(
    modifier: Modifier = Modifier,
    state: ClientCodeUiState,
    onAction: (ClientCodeAction) -> Unit,
) {
    // Each status maps to one view. `description`, `barcode` and the wallet flag are read only in
    // the `Content` branch. The error branch turns the retry click into
    // `ClientCodeAction.OnRetryLoadCode`.
    when (state.codeStatus) {
        is CodeStatus.Loading -> CodeLoading(modifier)
        is CodeStatus.Content -> CodeContent(
            modifier = modifier,
            label = state.description,
            barcode = state.barcode,
            showGoogleWalletButton = state.showGoogleWalletButton,
            onAction = onAction,
        )
        is CodeStatus.Error -> CodeLoadError(
            modifier = modifier,
            onRetry = {
                onAction(ClientCodeAction.OnRetryLoadCode)
            },
        )
    }
}

@Composable
private fun CodeContent(
    modifier: Modifier = Modifier,
    label: Label,
    barcode: BarcodeCardUiState,
    showGoogleWalletButton: Boolean,
    onAction: (ClientCodeAction) -> Unit,
) {
    // The message is placed above the barcode with `contentSpacing` between them. If the barcode
    // has a blank code, only the message and the spacer remain.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Message(label = label)
        Spacer(Modifier.height(ClientCodeScreenDefaults.contentSpacing))
        Barcode(
            state = barcode,
            showGoogleWalletButton = showGoogleWalletButton,
            onAction = onAction,
        )
    }
}

@Composable
private fun Message(label: Label) {
    // `copy` keeps the theme body style's other attributes while forcing the content color and
    // centered alignment.
    MarkupText(
        state = MarkupTextUiState(
            label = label,
            textStyle = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.content,
                textAlign = TextAlign.Center,
            ),
        ),
    )
}

@Composable
private fun CodeLoading(modifier: Modifier = Modifier) {
    // The loading state puts nothing inside the container, so only the empty box is laid out.
    StatusContainer(modifier = modifier) {
    }
}

@Composable
private fun CodeLoadError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    StatusContainer(modifier = modifier) {
        // The error view uses the small status size, a tinted error icon, the load-error title and
        // a default-styled retry button whose click calls `onRetry`.
        ContentStatus(
            state = ContentStatusUiState(
                image = ContentStatusImageUiState.Resource(
                    res = R.drawable.ic_code_error,
                    color = R.color.code_error_icon,
                ),
                title = MarkupTextUiState.from(
                    ClientCodeResources.Texts.loadError,
                ),
                button = ContentStatusButtonUiState(
                    text = ClientCodeResources.Texts.retry,
                    ButtonUiState.default,
                ),
            ),
            size = ContentStatusSize.Small,
            onButtonClick = onRetry,
        )
    }
}

@Composable
private fun StatusContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // This container is shared by the loading and error views. It fills the width, applies
    // `statusMinWidth` as a default minimum width, and centers whatever it holds.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = ClientCodeScreenDefaults.statusMinWidth),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
private fun FeaturedCards(
    modifier: Modifier = Modifier,
    cards: List<FeaturedCardUiState>,
) {
    // `spacedBy` puts `featuredSpacing` only between cards, so a single card gets no extra gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ClientCodeScreenDefaults.featuredSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        cards.forEach { card ->
            FeaturedCard(state = card)
        }
    }
}

@Composable
private fun Barcode(
    state: BarcodeCardUiState,
    showGoogleWalletButton: Boolean,
    onAction: (ClientCodeAction) -> Unit,
) {
    // Nothing to show without a code
    if (state.code.isBlank()) {
        // `isBlank` is true for empty and whitespace-only codes. Returning here skips the surface
        // background, so neither the card nor the wallet image appears.
        return
    }

    Column(
        modifier = Modifier
            .background(
                color = VelvarenTheme.colors.surface,
                shape = VelvarenTheme.shapes.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A new card state is built from just `code`, `displayCode` and `codeType` of the incoming
        // state.
        BarcodeCard(
            state = BarcodeCardUiState(
                code = state.code,
                displayCode = state.displayCode,
                codeType = state.codeType,
            ),
        )
        if (showGoogleWalletButton) {
            // The image height is capped at 300dp. `clip` comes before `clickable`, so the click
            // indication is bounded by the large shape.
            Image(
                painter = ClientCodeResources.Painters.googleWallet,
                contentDescription = ClientCodeResources.Texts.googleWalletContentDescription,
                modifier = Modifier
                    .heightIn(max = 300.dp)
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 16.dp)
                    .clip(VelvarenTheme.shapes.large)
                    .clickable {
                        // Only the action is emitted here; whoever receives `onAction` performs
                        // the save.
                        onAction(ClientCodeAction.SaveToGoogleWalletClick)
                    },
            )
        }
    }
}
