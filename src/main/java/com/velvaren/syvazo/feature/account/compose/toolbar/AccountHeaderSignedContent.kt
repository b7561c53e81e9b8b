/*
 * Draws the account header body beneath the toolbar, choosing a layout from the account UI state.
 * A signed-in user gets a premium message banner and, when the toolbar state carries one, a
 * barcode area that shows a skeleton, the loaded barcode or an error. A signed-out user gets a
 * centred icon, title, subtitle and a full-width login button. Every user interaction is reported
 * through the one `action` callback as an `AccountAction`, so the caller owns all state changes.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.barcode.BarcodeErrorContent
import com.velvaren.syvazo.barcode.BarcodeState
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AccountHeaderSignedContent(
    uiState: AccountUiState,
    action: (AccountAction) -> Unit,
) {
    // Picks the layout from the state's subtype; each branch sets its own padding.
    when (uiState) {
        is AccountUiState.SignedIn -> {
            AccountSignedInContent(
                signedIn = uiState,
                action = action,
            )
        }

        is AccountUiState.SignedOut -> {
            // The signed-out layout takes 16dp at the top and 16dp on each side; the signed-in
            // layout adds only its own side padding.
            AccountSignedOutContent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                action = action,
            )
        }
    }
}

/**
 * Stacks the banner and barcode area with 16dp between them. The caller passes no modifier, so
 * only the 16dp side padding applies.
 */
@Composable
private fun AccountSignedInContent(
    modifier: Modifier = Modifier,
    signedIn: AccountUiState.SignedIn,
    action: (AccountAction) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
    ) {
        // A tap on the banner is sent as `OnPremiumBannerClick`.
        PremiumMessageBanner(
            state = signedIn.messageBanner,
            onClick = { action(AccountAction.OnPremiumBannerClick) },
        )

        // A null barcode state draws nothing here, which leaves the banner as the only child.
        // Otherwise each barcode phase maps to its own composable.
        signedIn.toolbar.barcodeState?.let { barcodeState ->
            when (barcodeState) {
                is BarcodeState.Loading -> AccountBarcodeSkeleton()
                is BarcodeState.Loaded -> AccountToolbarBarcode(
                    state = barcodeState.uiState,
                )

                is BarcodeState.Error -> BarcodeErrorContent()
            }
        }
    }
}

/**
 * Centres every child horizontally and spaces them 16dp apart. The subtitle is also centre-aligned
 * as text, so wrapped lines stay centred.
 */
@Composable
private fun AccountSignedOutContent(
    modifier: Modifier = Modifier,
    action: (AccountAction) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = AccountResources.Painters.signedOutUser(),
            contentDescription = AccountResources.Texts.signedOutIconContentDescription(),
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterHorizontally),
        )

        Text(
            text = AccountResources.Texts.signedOutTitle(),
            style = VelvarenTheme.typography.title.copy(
                color = VelvarenTheme.colors.textPrimary,
            ),
        )

        Text(
            text = AccountResources.Texts.signedOutSubtitle(),
            style = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            ),
        )

        // The full-width login button sends `OnSignedIn` when tapped and always uses the default
        // button state.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState.default,
            text = AccountResources.Texts.signedOutLoginButton(),
            onClick = { action(AccountAction.OnSignedIn) },
        )
    }
}
