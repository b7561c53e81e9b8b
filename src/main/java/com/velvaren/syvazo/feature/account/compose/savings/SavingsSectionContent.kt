/*
 * Renders a savings section made of a title row and a collapsible card. The title row's info icon
 * opens the section's own tooltip. The card header shows the total savings and, when tapped, shows
 * or hides the item rows with an animation. SavingsSectionContent owns the expanded flag and
 * passes its value and a toggle lambda down to SavingsCard, so the card keeps no toggle state of
 * its own. The same onTooltipClick callback goes to the info icon (wrapped with savingsTooltip)
 * and to every item row. The preview renders both expanded and collapsed states.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.text.FontWeightTokens
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SavingsSectionContent(
    modifier: Modifier = Modifier,
    state: SavingsDetailsUiState,
    expanded: Boolean = SavingsSectionDefaults.DEFAULT_EXPANDED,
    onTooltipClick: ((TooltipActionDetails) -> Unit),
) {
    // rememberSaveable keeps the toggle across recomposition and configuration changes. The
    // expanded argument only seeds it on first composition, so changing expanded later has no
    // effect while this saved state exists.
    val isExpanded = rememberSaveable { mutableStateOf(expanded) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(12.dp),
    ) {
        // The info icon always reports state.savingsTooltip, separate from any tooltip an item row
        // raises.
        SavingsHeader(
            onInfoClick = { onTooltipClick(state.savingsTooltip) },
        )
        SavingsCard(
            state = state,
            isExpanded = isExpanded.value,
            onHeaderClick = { isExpanded.value = !isExpanded.value },
            onTooltipClick = onTooltipClick,
        )
    }
}

@Composable
private fun SavingsHeader(
    onInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = SavingsSectionResources.Texts.headerTitle(),
            color = VelvarenTheme.colors.primaryText,
            style = VelvarenTheme.typography.title,
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = SavingsSectionResources.Painters.info(),
            contentDescription = SavingsSectionResources.Texts.headerInfoContentDescription(),
            modifier = Modifier
                .size(SavingsSectionDefaults.HEADER_ICON_SIZE)
                .clickable(onClick = onInfoClick),
            tint = VelvarenTheme.colors.icon,
        )
    }
}

@Composable
private fun SavingsCard(
    state: SavingsDetailsUiState,
    isExpanded: Boolean,
    onHeaderClick: () -> Unit,
    onTooltipClick: ((TooltipActionDetails) -> Unit),
) {
    // The chevron tweens between 0 and 180 degrees over 250 ms, so the downward chevron painter
    // points up when expanded. A tap during the animation retargets it from the current angle
    // rather than jumping.
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) SavingsSectionDefaults.CHEVRON_ROTATION_EXPANDED else SavingsSectionDefaults.CHEVRON_ROTATION_COLLAPSED,
        animationSpec = tween(durationMillis = SavingsSectionDefaults.EXPAND_ANIMATION_DURATION_MS),
        label = "savingsChevronRotation",
    )

    // The clip comes before the background so the surface color fills only the card shape; in the
    // other order the corners would be painted square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(VelvarenTheme.shapes.card)
            .background(VelvarenTheme.colors.surface),
    ) {
        // clickable sits before padding, so the whole padded header row is the touch and ripple
        // area, not just its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onHeaderClick)
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Replaces the style carried by totalSavings with bold body text in the primary color,
            // so the header looks the same whatever style the state supplied.
            MarkupText(
                state = state.totalSavings.copy(
                    style = VelvarenTheme.typography.body.copy(
                        color = VelvarenTheme.colors.primaryText,
                        fontWeight = FontWeightTokens.bold(),
                    ),
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = SavingsSectionResources.Painters.chevronDown(),
                contentDescription = SavingsSectionResources.Texts.toggleContentDescription(isExpanded),
                modifier = Modifier
                    .size(SavingsSectionDefaults.CHEVRON_ICON_SIZE)
                    .rotate(chevronRotation),
                tint = VelvarenTheme.colors.primaryText,
            )
        }
        // Expanding and shrinking are anchored to the top, so the list grows and collapses under
        // the header while fading.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            ) {
                // Rows appear in the order of state.items; an empty list leaves only the bottom
                // padding visible when expanded.
                state.items.forEach { item ->
                    SavingsItemRow(
                        item = item,
                        onTooltipClick = onTooltipClick,
                    )
                }
            }
        }
    }
}

private class SavingsSectionContentPreview : PreviewParameterProvider<Boolean> {
    /**
     * Supplies true, then false, so the preview renders one card per expanded value.
     */
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(SavingsSectionContentPreview::class) expanded: Boolean
) {
    // The section reads VelvarenTheme colors, typography and shapes, so the preview must be
    // wrapped in the theme.
    VelvarenTheme {
        SavingsSectionContent(
            modifier = Modifier.fillMaxWidth(),
            state = SavingsSectionPreview().createDetailsState(),
            expanded = expanded,
            onTooltipClick = {},
        )
    }
}
