/*
 * Renders the missing-subscription popover as a vertical stack: a message row with a close icon on
 * top, then a row of up to two action buttons. MissingSubscriptionPopover splits its ui state
 * across the pieces. The message goes to PopoverScaffold, and the two optional button texts go to
 * HomePopoverMissingPremiumBenefits. A null text leaves its button out. All three click callbacks
 * default to no-ops, so callers wire only the ones they need.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.browser.view.toolbar.benefits.MissingSubscriptionPopoverUiState
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun MissingSubscriptionPopover(
    modifier: Modifier = Modifier,
    uiState: MissingSubscriptionPopoverUiState,
    onKnowMoreClick: () -> Unit = {},
    onBuyPremiumClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    PopoverScaffold(
        modifier = modifier,
        state = uiState.message,
        onClose = onCloseClick
    ) {
        // primaryButtonText labels the buy-premium button and tertiaryButtonText labels the
        // know-more button.
        HomePopoverMissingPremiumBenefits(
            buyPremiumText = uiState.primaryButtonText,
            knowMoreText = uiState.tertiaryButtonText,
            onKnowMoreClick = onKnowMoreClick,
            onBuyPremiumClick = onBuyPremiumClick,
        )
    }
}

/**
 * Message row with a close icon, followed by the given content.
 */
@Composable
private fun PopoverScaffold(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // spacedBy adds 16dp only between children, so the gap appears between the message row and
    // each piece of content, not at the edges.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // weight(1f) gives the message all width left after the icon and the 6dp gap, so long
            // text wraps before reaching the icon. The copied state replaces any text style
            // carried by the caller's state with the body style in the popover content color.
            MarkupText(
                modifier = Modifier.weight(1f),
                uiState = state.copy(
                    textStyle = VelvarenTheme.typography.body.copy(
                        color = MissingSubscriptionPopoverDefaults.contentColor
                    )
                ),
            )
            // The icon itself is the close tap target, with its clickable area limited to
            // PopoverDefaults.iconSize. The tint matches the message color.
            Icon(
                painter = MissingSubscriptionPopoverResources.Painters.close(),
                contentDescription = MissingSubscriptionPopoverResources.Texts.closeContentDescription(),
                modifier = Modifier
                    .size(PopoverDefaults.iconSize)
                    .clickable(onClick = onClose),
                tint = MissingSubscriptionPopoverDefaults.contentColor,
            )
        }
        // Runs in the column's scope, so each child it emits gets the same 16dp spacing below the
        // message row.
        content()
    }
}

@Composable
private fun HomePopoverMissingPremiumBenefits(
    modifier: Modifier = Modifier,
    buyPremiumText: String?,
    knowMoreText: String?,
    onKnowMoreClick: () -> Unit,
    onBuyPremiumClick: () -> Unit,
) {
    // The 4dp top padding adds to the column's 16dp spacing, giving a 20dp gap above the buttons.
    // If both texts are null, the row is still emitted and keeps that gap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer absorbs the free width, pushing the buttons to the trailing edge.
        // Because of this, one remaining button still sits at the end.
        Spacer(modifier = Modifier.weight(1f))
        // Know-more comes first, so buy-premium, when present, is the trailing button.
        if (knowMoreText != null) {
            KnowMoreButton(
                text = knowMoreText,
                onClick = onKnowMoreClick,
            )
        }
        if (buyPremiumText != null) {
            BuyPremiumButton(
                text = buyPremiumText,
                onClick = onBuyPremiumClick,
            )
        }
    }
}

@Composable
private fun KnowMoreButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Always enabled, with no loading or disabled state.
    TertiaryTextButton(
        modifier = modifier,
        uiState = ButtonUiState.enabled(),
        text = text,
        textStyle = VelvarenTheme.typography.button,
        textColor = MissingSubscriptionPopoverDefaults.knowMoreTextColor,
        onClick = onClick,
    )
}

@Composable
private fun BuyPremiumButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Unlike know-more, this button gets a filled background color, which visually sets it apart
    // as the main action.
    SecondaryTextButton(
        modifier = modifier,
        uiState = ButtonUiState.enabled(),
        text = text,
        textStyle = VelvarenTheme.typography.button,
        textColor = MissingSubscriptionPopoverDefaults.buyPremiumTextColor,
        backgroundColor = MissingSubscriptionPopoverDefaults.buyPremiumBackgroundColor,
        onClick = onClick,
    )
}
