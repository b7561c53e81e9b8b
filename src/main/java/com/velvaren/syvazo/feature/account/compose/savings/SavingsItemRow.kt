/*
 * Draws one savings entry as a full-width row, with a label on the left, an optional clickable
 * info icon after it and a value on the right, followed by its child entries indented beneath it
 * in smaller text. SavingsItemRow builds the parent row and hands each child to
 * SavingsChildItemRow, passing the same onTooltipClick so every icon reports its own tooltip
 * details. Only direct children are drawn; a child's own children are not rendered. Both rows set
 * the style on the incoming MarkupText states through copy, so the theme style replaces the style
 * each state carried.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Same layout as the parent row but with childTextStyle; it never reads state.children, which is
 * why nesting stops at one level.
 */
@Composable
private fun SavingsChildItemRow(
    state: SavingsItemUiState,
    onTooltipClick: (TooltipActionDetails) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted inner row gets only the width left after the spacer and value are measured,
        // so the value keeps its natural width at the right edge while the label side absorbs any
        // shortage.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MarkupText(
                state = state.label.copy(style = childTextStyle()),
            )

            // The 4dp gap and icon exist only when tooltip details are present, and a click hands
            // exactly those details to the caller.
            state.tooltip?.let { details ->
                Spacer(modifier = Modifier.size(4.dp))
                Icon(
                    painter = SavingsSectionResources.Painters.info(),
                    contentDescription = SavingsSectionResources.Texts
                        .itemInfoContentDescription(),
                    modifier = Modifier.size(16.dp).clickable { onTooltipClick(details) },
                    tint = VelvarenTheme.colors.icon,
                )
            }
        }

        // A fixed 8dp gap keeps label and value apart even when the label fills its whole weighted
        // space.
        Spacer(modifier = Modifier.size(8.dp))

        MarkupText(
            state = state.value.copy(style = childTextStyle())
        )
    }
}

/**
 * The modifier goes to the outer Column only, so a background or padding from the caller covers
 * the parent row and all child rows together.
 */
@Composable
internal fun SavingsItemRow(
    modifier: Modifier = Modifier,
    item: SavingsItemUiState,
    onTooltipClick: (TooltipActionDetails) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MarkupText(
                    state = item.label.copy(style = parentTextStyle()),
                )

                item.tooltip?.let { details ->
                    Spacer(modifier = Modifier.size(4.dp))
                    Icon(
                        painter = SavingsSectionResources.Painters.info(),
                        contentDescription = SavingsSectionResources.Texts
                            .itemInfoContentDescription(),
                        modifier = Modifier.size(16.dp).clickable { onTooltipClick(details) },
                        tint = VelvarenTheme.colors.icon,
                    )
                }
            }

            Spacer(modifier = Modifier.size(8.dp))

            MarkupText(
                state = item.value.copy(style = parentTextStyle())
            )
        }

        // Children render in list order, each wrapped in a Row with 12dp start padding to indent
        // it under the parent; an empty list draws nothing below the parent row.
        item.children.forEach { child ->
            Row(modifier = Modifier.padding(start = 12.dp)) {
                SavingsChildItemRow(
                    state = child,
                    onTooltipClick = onTooltipClick,
                )
            }
        }
    }
}

/**
 * Styles are read from VelvarenTheme during composition so they follow the current theme; the
 * parent uses body and the child uses bodySmall, both in primary text color.
 */
@Composable
private fun parentTextStyle(): TextStyle =
    VelvarenTheme.typography.body.copy(
        color = VelvarenTheme.colors.textPrimary,
    )

@Composable
private fun childTextStyle(): TextStyle =
    VelvarenTheme.typography.bodySmall.copy(
        color = VelvarenTheme.colors.textPrimary,
    )

/**
 * Composes once for each state in SavingsItemRowPreview, on the theme background, with tooltip
 * clicks ignored.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SavingsItemRowPreview::class) state: SavingsItemUiState,
) {
    VelvarenTheme {
        SavingsItemRow(
            modifier = Modifier
                .background(color = VelvarenTheme.colors.background),
            item = state,
            onTooltipClick = {},
        )
    }
}
