/*
 * Renders a full-screen confirmation page for a subscription purchase, choosing between a waiting
 * view and a result view based on the UI state it receives. The public screen draws a toolbar
 * first and then hands the state to one of two private bodies. The content body ends with a pair
 * of buttons. The close icon in the toolbar and the lower text button both receive the same
 * onAction callback, so either one triggers the same action. Only the primary button runs onClick.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Is stateless: it takes no remembered values and emits nothing beyond the two callbacks, so the
 * caller must supply a new state to move from the waiting view to the content view.
 */
@Composable
fun SubscriptionThankYouPageScreen(
    modifier: Modifier = Modifier,
    state: SubscriptionThankYouPageUiState,
    onClick: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    // The caller's modifier is applied first, so any size or padding it sets comes before this
    // screen's own fillMaxSize and background.
    Column(
        modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // Receives onAction, not onClick, so closing the page does the same as pressing the
        // continue button.
        ToolbarContent(
            onClick = onAction
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Only Content and Pooling are handled here, and each body gets its own modifier instead
        // of the caller's one.
        when (state) {
            is SubscriptionThankYouPageUiState.Content -> SubscriptionContentState(
                modifier = Modifier
                    .fillMaxSize()
                    .background(VelvarenTheme.colors.background),
                content = state,
                onPrimaryClick = onClick,
                onSecondaryClick = onAction
            )
            is SubscriptionThankYouPageUiState.Pooling -> SubscriptionPoolingState(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }
}

/**
 * Shows a centred spinner and a waiting message while the final content is not yet known, and
 * takes no input.
 */
@Composable
private fun SubscriptionPoolingState(
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // A fixed 140dp gap pushes the spinner down from the toolbar, on top of the 32dp spacer
        // the parent adds.
        Spacer(modifier = Modifier.height(140.dp))
        CircularProgressIndicator(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterHorizontally),
            color = VelvarenTheme.colors.primaryText
        )
        Spacer(modifier = Modifier.height(32.dp))
        androidx.compose.material3.Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            color = VelvarenTheme.colors.primaryText,
            text = SubscriptionThankYouPageResources.Texts.poolingText(),
            style = VelvarenTheme.typography.title.copy(
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Because its column fills the height left under the toolbar, the weighted spacer further down can
 * pin the buttons to the bottom of the screen.
 */
@Composable
private fun SubscriptionContentState(
    modifier: Modifier = Modifier,
    content: SubscriptionThankYouPageUiState.Content,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    Column(
        modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .width(102.dp),
            painter = SubscriptionThankYouPageResources.Painters.moneyBoxIcon(),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(32.dp))
        MarkupText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            state = MarkupTextUiState(
                label = content.title,
                style = VelvarenTheme.typography.title.copy(
                    color = VelvarenTheme.colors.primaryText,
                    textAlign = TextAlign.Center
                )
            )
        )
        Spacer(modifier = Modifier.height(32.dp))
        // When subtitle is null, no subtitle text is drawn, but the 32dp spacer above it still
        // stays, leaving a gap between the title and the flexible space.
        content.subtitle?.let { subtitle ->
            MarkupText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                state = MarkupTextUiState(
                    label = subtitle,
                    style = VelvarenTheme.typography.body.copy(
                        color = VelvarenTheme.colors.primaryText,
                        textAlign = TextAlign.Center
                    )
                )
            )
        }
        // Takes all vertical space the earlier children leave over, so the buttons sit at the
        // bottom however long the title and subtitle are. This works only while the column has a
        // bounded height.
        Spacer(modifier = Modifier.weight(1f))
        SubscriptionThankYouPageButtons(
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }
}

/**
 * Stacks two full-width buttons inside 16dp of padding, separated by an 8dp gap.
 */
@Composable
private fun SubscriptionThankYouPageButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // Uses the default ButtonUiState, so these buttons never show a loading or disabled look
        // on this page.
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = SubscriptionThankYouPageResources.Texts.checkBenefitsText(),
            state = ButtonUiState.default,
            onClick = onPrimaryClick
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Keeps the theme's tertiary colours but swaps in primaryText for the content colour.
        TertiaryTextButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = SubscriptionThankYouPageResources.Texts.continuePurchasesText(),
            state = ButtonUiState.default,
            colors = ButtonDefaults.tertiaryButtonColors().copy(
                contentColor = VelvarenTheme.colors.primaryText
            ),
            onClick = onSecondaryClick
        )
    }
}

/**
 * Is a 56dp high bar with the premium icon centred across the full width and a close icon on the
 * trailing edge.
 */
@Composable
private fun ToolbarContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.Center),
            painter = SubscriptionThankYouPageResources.Painters.premiumIcon(),
            contentDescription = null,
        )
        // Padding comes before clickable, so the 12dp end and 4dp bottom margins are not tappable.
        // The 4dp bottom padding also lifts the icon 2dp above the true vertical centre.
        Image(
            modifier = Modifier
                .padding(end = 12.dp, bottom = 4.dp)
                .align(Alignment.CenterEnd)
                .clickable(
                    onClick = onClick
                ),
            painter = SubscriptionThankYouPageResources.Painters.closeIcon(),
            contentDescription = null,
        )
    }
}
