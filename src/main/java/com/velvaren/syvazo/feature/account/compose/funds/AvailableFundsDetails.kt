/*
 * Renders the available-funds card as a preview item with the total funds beside their expiration
 * details, stacked above a row of add-funds and pay-with-funds buttons. AvailableFundsDetails
 * splits its state: totalFunds goes to the markup text, restyled as a heading, and
 * expirationDetails goes to the side column. Button taps go straight to the two callbacks passed
 * in. Apart from a remembered progress fraction, no state is held here. When expirationDetails is
 * null, the side column draws nothing but still takes the remaining row width.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.item.ItemPreview
import com.velvaren.syvazo.ui.compose.progressbar.LinearProgressBar
import com.velvaren.syvazo.ui.compose.status.StatusIndicator
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The column clips to the theme card shape before the test tag is added, so every child is drawn
 * inside that shape. Items sit 2 dp apart and are centred vertically when there is spare height.
 */
@Composable
internal fun AvailableFundsDetails(
    modifier: Modifier = Modifier,
    state: AvailableFundsDetailsUiState,
    onAddFundsClick: () -> Unit,
    onPayWithFundsClick: () -> Unit,
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
    modifier = modifier
        .clip(VelvarenTheme.shapes.card)
        .testTag("available_funds_section_details"),
) {
    // The summary row goes in as the second positional argument and fills the full width.
    ItemPreview(
        Modifier.fillMaxWidth(),
        {
            // Only totalFunds and expirationDetails are read from the state.
            AvailableFundsDetailsDynamicContent(
                modifier = Modifier.fillMaxWidth(),
                state = state.totalFunds,
                expiration = state.expirationDetails,
            )
        },
        onClick = { },
    )
    // The actions render below the preview, separated only by the column's 2 dp spacing.
    AvailableFundsActions(
        modifier = Modifier.fillMaxWidth(),
        onAddFundsClick = onAddFundsClick,
        onPayWithFundsClick = onPayWithFundsClick,
    )
}

@Composable
private fun AvailableFundsActions(
    modifier: Modifier = Modifier,
    onAddFundsClick: () -> Unit,
    onPayWithFundsClick: () -> Unit,
) {
    // The background is applied before the padding calls, so the secondary colour also covers the
    // padded area. Together the three padding calls give 16 dp on the sides, 8 dp on top and 16 dp
    // at the bottom.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .background(VelvarenTheme.colors.backgroundSecondary)
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .padding(bottom = 16.dp),
    ) {
        // Both buttons carry weight 1f, so they split the row equally. For example, a 360 dp row
        // minus 32 dp of side padding and the 8 dp gap leaves 160 dp per button.
        SecondaryTextButton(
            state = ButtonUiState.default,
            text = AvailableFundsResources.Texts.addFunds(),
            style = VelvarenTheme.typography.button,
            colors = ButtonDefaults.secondaryButtonMonochromeDarkColors(),
            borders = ButtonDefaults.secondaryButtonMonochromeDarkBorder(),
            onClick = onAddFundsClick,
            modifier = Modifier
                .weight(1f),
        )
        PrimaryTextButton(
            state = ButtonUiState.default,
            text = AvailableFundsResources.Texts.payWithFunds(),
            style = VelvarenTheme.typography.button,
            colors = ButtonDefaults.primaryButtonMonochromeDarkColors(),
            onClick = onPayWithFundsClick,
            modifier = Modifier
                .weight(1f),
        )
    }
}

/**
 * The total funds take their own width on the left, and the expiration column gets whatever width
 * is left.
 */
@Composable
private fun AvailableFundsDetailsDynamicContent(
    modifier: Modifier,
    state: MarkupTextUiState,
    expiration: AvailableFundsExpirationUiState?,
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier,
) {
    // The incoming text style is replaced by the heading style in primary text colour, and the
    // other fields of the state are kept.
    MarkupText(
        state = state.copy(textStyle = totalFundsTextStyle()),
        modifier = Modifier,
    )
    // Weight 1f comes before padding, so the 16 dp side insets are taken from the column's share,
    // not from the total text.
    AvailableFundsDetailsHiddenContent(
        state = expiration,
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 16.dp),
    )
}

@Composable
private fun AvailableFundsDetailsHiddenContent(
    modifier: Modifier,
    state: AvailableFundsExpirationUiState?,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
) {
    // The expiring message appears only when both the expiration state and its message are
    // non-null. It sits above the remaining-funds label.
    state?.expiringFundsMessage?.let { expiringFundsMessage ->
        StatusIndicator(
            message = expiringFundsMessage,
            color = VelvarenTheme.colors.tertiary,
            style = statusIndicatorStyle(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
    // The remaining-funds label and the bar below need only a non-null state, so they still show
    // when there is no expiring message.
    state?.let {
        StatusIndicator(
            message = AvailableFundsResources.Texts.remainingFunds(),
            color = VelvarenTheme.colors.primary,
            style = statusIndicatorStyle(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
    state?.let {
        // The fraction is cached for each state value and read again when a different state
        // arrives.
        val expiringFraction = remember(it) { it.expiringFraction }
        LinearProgressBar(
            progress = expiringFraction,
            height = 8.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp,
                ),
        )
    }
}

/**
 * Both style helpers are composable because they read theme values during composition.
 */
@Composable
private fun totalFundsTextStyle(): TextStyle = VelvarenTheme.typography.heading.copy(
    color = VelvarenTheme.colors.textPrimary,
)

/**
 * Both status indicators share this small bold style in primary text colour.
 */
@Composable
private fun statusIndicatorStyle(): TextStyle = VelvarenTheme.typography.smallBold.copy(
    color = VelvarenTheme.colors.textPrimary,
)

/**
 * The preview takes the details state as a parameter and wires both callbacks to no-ops.
 */
@Preview
@Composable
private fun Preview(
    state: AvailableFundsDetailsUiState,
) = AvailableFundsDetails(
    modifier = Modifier.fillMaxWidth(),
    state = state,
    onAddFundsClick = { },
    onPayWithFundsClick = { },
)
