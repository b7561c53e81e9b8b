/*
 * Draws the empty state shown when there are no available funds. A clipped column stacks two parts
 * 2dp apart: a preview row with an icon and a message, and a surface strip holding a full-width
 * button. Button clicks are forwarded to onAddFundsClick. Texts and the icon come from
 * AvailableFundsResources, and colors, shapes and typography come from VelvarenTheme.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsResources.Painters
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsResources.Texts
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.item.ItemPreview
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AvailableFundsPlaceholder(
    modifier : Modifier = Modifier,
    onAddFundsClick: () -> Unit
) {
    // Clipping the column to the theme's large shape rounds the outer corners of both children
    // together. The column has no background of its own, so the 2dp gap shows whatever lies behind
    // it.
    Column(
        modifier = modifier
            .clip(VelvarenTheme.shapes.large),
        verticalArrangement = Arrangement.spacedBy(
            space = 2.dp,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The onClick passed here is empty; only the button below reacts to the user, through
        // onAddFundsClick.
        ItemPreview(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = VelvarenTheme.colors.surface
                ),
            dynamicContent = { NoAvailableFundsDynamicContent() },
            onClick = {}
        )

        // The background is applied before the padding, so the surface with its 4dp rounded bottom
        // corners covers the whole box, including the insets. The two padding calls add up to 16dp
        // horizontal and 8dp vertical.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = VelvarenTheme.colors.surface,
                    shape = RoundedCornerShape(
                        bottomEnd = 4.dp,
                        bottomStart = 4.dp
                    )
                )
                .padding(
                    horizontal = 16.dp
                )
                .padding(
                    vertical = 8.dp
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // fillMaxWidth fills the width left inside the box's 16dp horizontal padding.
            PrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonUiState.default,
                text = Texts.addFunds(),
                style = VelvarenTheme.typography.label,
                colors = ButtonDefaults.primaryButtonMonochromeDarkColors(),
                onClick = onAddFundsClick
            )
        }
    }
}

/**
 * Lays out the icon and the message in a vertically centered row, with 16dp between them.
 */
@Composable
internal fun NoAvailableFundsDynamicContent(
    modifier : Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters: a 40dp size, then the clip and background, then 8dp of padding,
        // which leaves a 24dp area for the vector. A null contentDescription marks the icon as
        // decorative.
        Icon(
            modifier = Modifier
                .size(40.dp)
                .clip(VelvarenTheme.shapes.large)
                .background(VelvarenTheme.colors.surface)
                .padding(8.dp),
            imageVector = Painters.noFundsIcon(),
            contentDescription = null
        )

        // In a Row, the 0.9 fraction applies to the width left after the 40dp icon and the 16dp
        // gap.
        MarkupText(
            modifier = Modifier.fillMaxWidth(0.9f),
            state = MarkupTextUiState(
                label = Texts.noFundsMessage(),
                textStyle = noFundsTextStyle()
            )
        )
    }
}

/**
 * Uses the theme's label style, with only the color changed to the theme's secondary color.
 */
@Composable
private fun noFundsTextStyle() = VelvarenTheme.typography.label.copy(
    color = VelvarenTheme.colors.secondary
)
