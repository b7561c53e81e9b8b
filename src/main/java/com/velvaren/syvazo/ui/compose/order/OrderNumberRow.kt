/*
 * Shows an order number on a single line next to a copy icon. The number keeps the caller's markup
 * but is restyled with the theme's label style in the on-surface colour. Only the icon is
 * clickable, and its taps go through a throttled click modifier to the caller's callback.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.velvaren.syvazo.ui.compose.modifier.throttledClickable
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OrderNumberRow(
    modifier: Modifier = Modifier,
    orderNumber: MarkupTextUiState,
    onCopyClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(OrderHeaderDefaults.smallSpacing),
    ) {
        // The copy replaces any style the caller passed in. Weight 1f gives the text all the width
        // the icon leaves free, so a long number is cut with an ellipsis and never pushes the icon
        // out.
        MarkupText(
            state = orderNumber.copy(
                style = VelvarenTheme.typography.label.copy(color = VelvarenTheme.colors.onSurface)
            ),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The click modifier sits on the icon alone, so tapping the number text does not trigger
        // onCopyClick.
        Icon(
            imageVector = OrderHeaderResources.Painters.copy(),
            contentDescription = OrderHeaderResources.Texts.copyContentDescription(),
            tint = VelvarenTheme.colors.onSurface,
            modifier = Modifier
                .size(OrderHeaderDefaults.sectionSpacing)
                .throttledClickable(onClick = onCopyClick),
        )
    }
}
