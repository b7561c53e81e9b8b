/*
 * Renders one order as a tappable summary card, with an optional row of action buttons beneath it.
 * OrderStatus passes its state's fields into the ItemPreview slots: thumbnails, a two-line text
 * block, optional hidden text and a trailing icon. Card taps go to actions with the order's
 * identifier, and button taps go to actions with its actionable value. The private style functions
 * read VelvarenTheme at composition time. The text helpers apply these styles by copying the
 * incoming MarkupTextUiState, so any textStyle the caller supplied is replaced.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState
import com.velvaren.syvazo.ui.compose.asset.AssetSquare
import com.velvaren.syvazo.ui.compose.asset.AssetGroup
import com.velvaren.syvazo.ui.compose.asset.AssetGroupDefaults
import com.velvaren.syvazo.ui.compose.asset.AssetUiState
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.icon.FlexIcon
import com.velvaren.syvazo.ui.compose.item.ItemPreview
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun OrderStatusLabel(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState
) {
    // Limited to one line with an ellipsis, so a long status cannot change the card's height.
    MarkupText(
        modifier = modifier,
        state = state.copy(
            textStyle = orderStatusLabelStyle()
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun OrderStatusTotalAmount(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState
) {
    // Copies the state with the title style, so the amount always uses the larger theme text
    // whatever style it arrived with.
    MarkupText(
        modifier = modifier,
        state = state.copy(
            textStyle = orderStatusTotalAmountStyle()
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun OrderStatusTrailingContent(
    modifier: Modifier = Modifier
) {
    FlexIcon(
        modifier = modifier,
        icon = OrderStatusResources.Painters.trailingIcon,
        tint = VelvarenTheme.colors.textPrimary
    )
}

@Composable
private fun OrderStatusDynamicContent(
    modifier: Modifier = Modifier,
    timestamp: MarkupTextUiState,
    secondaryInformation: MarkupTextUiState,
) {
    // The first state is drawn above the second, in the title style, and the second below it in
    // the caption style, both in the secondary text colour.
    Column(
        modifier = modifier
    ) {
        OrderStatusTotalAmount(
            modifier = Modifier,
            state = timestamp
        )

        OrderStatusLabel(
            modifier = Modifier,
            state = secondaryInformation
        )
    }
}

@Composable
private fun OrderStatusHiddenContent(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState?
) {
    // A null state yields no formatted state, so the slot composes nothing and adds no empty text.
    val formattedState = when(state) {
        null -> null
        else -> state.copy(
            textStyle = orderStatusHiddenContentStyle()
        )
    }

    // Unlike the label and amount, this text has no line limit or ellipsis, so it can wrap onto
    // several lines.
    formattedState?.let { nonNullFormattedState ->
        MarkupText(
            modifier = modifier,
            state = nonNullFormattedState
        )
    }
}

@Composable
private fun orderStatusHiddenContentStyle(): TextStyle {
    return VelvarenTheme.typography.caption.copy(
        color = VelvarenTheme.colors.textPrimary
    )
}

@Composable
private fun orderStatusLabelStyle(): TextStyle {
    return VelvarenTheme.typography.caption.copy(
        color = VelvarenTheme.colors.textSecondary
    )
}

@Composable
private fun orderStatusTotalAmountStyle(): TextStyle {
    return VelvarenTheme.typography.title.copy(
        color = VelvarenTheme.colors.textSecondary
    )
}

@Composable
fun OrderStatus(
    modifier: Modifier = Modifier,
    state: OrderStatusUiState,
    actions: OrderStatusActions,
) {
    // The 2.dp spacing puts a thin gap between the card and the button row, and both keep the
    // surface background.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tapping anywhere on the preview reports only state.identifier, not the actionable value
        // the buttons use.
        ItemPreview(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = VelvarenTheme.colors.surface),
            buttonFlex = {
                OrderStatusTrailingContent(
                    modifier = Modifier.wrapContentSize()
                )
            },
            assetGroup = {
                OrderStatusAssetGroup(
                    modifier = Modifier,
                    maxThumbnails = state.maxThumbnails,
                    assetUiStates = state.thumbnails
                )
            },
            dynamicContent = {
                OrderStatusDynamicContent(
                    modifier = Modifier.wrapContentSize(),
                    timestamp = state.totalAmount,
                    secondaryInformation = state.status
                )
            },
            hiddenContent = {
                OrderStatusHiddenContent(
                    state = state.more
                )
            },
            onClick = {
                actions.onDetailsClick(
                    state.identifier
                )
            }
        )

        // The button row is composed only when at least one label is present. With both labels
        // null, the column holds just the preview.
        if(state.primaryButtonText != null ||
            state.secondaryButtonText != null
            ) {
            // The labels cross over here. The state's secondary text is drawn as the filled
            // PrimaryTextButton, and its primary text as the outlined SecondaryTextButton. Each
            // text stays paired with its own handler: secondaryButtonText triggers
            // onSecondaryButtonClick, and primaryButtonText triggers onPrimaryButtonClick.
            OrderStatusActions(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = VelvarenTheme.colors.surface),
                primaryLabel = state.secondaryButtonText,
                onPrimaryClick = {
                    actions.onSecondaryButtonClick(
                        state.actionable
                    )
                },
                secondaryLabel = state.primaryButtonText,
                onSecondaryClick = {
                    actions.onPrimaryButtonClick(
                        state.actionable
                    )
                }
            )
        }
    }
}

@Composable
private fun OrderStatusActions(
    modifier: Modifier = Modifier,
    primaryLabel: Label?,
    onPrimaryClick: () -> Unit,
    secondaryLabel: Label?,
    onSecondaryClick: () -> Unit,
) {
    // The padding calls add up to 16.dp on each side, 8.dp above and 16.dp below the buttons.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The outlined button is placed first, so it sits on the left. Because both buttons use
        // weight(1f), two buttons split the width after the 8.dp gap equally, and a lone button
        // takes the whole row.
        if(secondaryLabel != null) {
            SecondaryTextButton(
                modifier = Modifier
                    .weight(1f),
                state = ButtonUiState.default,
                text = secondaryLabel.resolve(),
                style = VelvarenTheme.typography.titleMedium,
                colors = ButtonDefaults.secondaryButtonColors(),
                borders = ButtonDefaults.secondaryButtonBorder(),
                onClick = onSecondaryClick
            )
        }

        // Drawn after the outlined button, so when both are present the filled button is on the
        // right.
        if(primaryLabel != null) {
            PrimaryTextButton(
                modifier = Modifier
                    .weight(1f),
                state = ButtonUiState.default,
                text = primaryLabel.resolve(),
                style = VelvarenTheme.typography.titleMedium,
                colors = ButtonDefaults.primaryButtonColors(),
                onClick = onPrimaryClick
            )
        }
    }
}

@Composable
private fun OrderStatusAssetGroup(
    modifier: Modifier = Modifier,
    maxThumbnails: Int,
    assetUiStates: List<AssetUiState>
) {
    // Keyed on the count, so the settings copy is rebuilt only when it changes, not on every
    // recomposition.
    val settings = remember(maxThumbnails) {
        // Only maxVisible is overridden, and every other group setting keeps its default.
        AssetGroupDefaults.defaultSettings.copy(
            maxVisible = maxThumbnails
        )
    }

    // Only AssetRemoteUiState entries are passed on. Any other AssetUiState in the list is dropped
    // before layout, so it never counts toward maxVisible.
    AssetGroup(
        modifier = modifier,
        images = assetUiStates.filterIsInstance<AssetRemoteUiState>(),
        settings = settings
    ) { itemModifier, assetUiState ->
        AssetSquare(state = assetUiState, modifier = itemModifier)
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrderStatusPreview::class) state: OrderStatusUiState
) {
    // Renders one preview per state from OrderStatusPreview. It uses the default actions, so taps
    // in the preview have no app-specific effect.
    VelvarenTheme {
        OrderStatus(
            modifier = Modifier,
            state = state,
            actions = OrderStatusActions.default
        )
    }
}
