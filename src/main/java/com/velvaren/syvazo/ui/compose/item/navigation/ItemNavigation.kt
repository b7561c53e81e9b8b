/*
 * Builds a clickable navigation row by handing BasicItemRow three slots: an optional leading icon,
 * a centered dynamic content box and the caller's buttonFlex as trailing content. The row modifier
 * is extended in order with a minimum intrinsic height, an optional clip and the container
 * background. The click handler, interaction source and indication pass through unchanged.
 */
package com.velvaren.syvazo.ui.compose.item.navigation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ItemNavigation(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    contentColor: Color = LocalContentColor.current,
    containerColor: Color = VelvarenTheme.colors.interactive.fillAlpha,
    shape: Shape? = null,
    dynamicContent: @Composable () -> Unit = {},
    buttonFlex: @Composable () -> Unit = {},
    contentPadding: PaddingValues = ItemNavigationDefaults.contentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = ripple(),
    onClick: () -> Unit
) {
    // The clip is applied before the background, so the fill is cut to the shape; a null shape
    // leaves a plain rectangle. A null painter makes the leading slot emit nothing, so neither the
    // spacer nor the icon appears.
    BasicItemRow(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .let { if (shape != null) it.clip(shape) else it }
            .background(containerColor),
        leadingContent = {
            painter?.let { ItemNavigationLeadingContent(painter = it, color = contentColor) }
        },
        content = { ItemNavigationDynamicContent(dynamicContent = dynamicContent) },
        trailingContent = buttonFlex,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        indication = indication,
        onClick = onClick
    )
}
/**
 * Whatever dynamicContent emits is centered inside a Box that carries only the given modifier.
 */
@Composable
fun ItemNavigationDynamicContent(modifier: Modifier = Modifier, dynamicContent: @Composable () -> Unit) =
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        dynamicContent()
    }

/**
 * The 16dp spacer precedes the icon, so the icon sits 16dp in from the slot's start. The null
 * content description marks the icon as decorative for accessibility services.
 */
@Composable
private fun ItemNavigationLeadingContent(modifier: Modifier = Modifier, painter: Painter, color: Color) {
    Spacer(Modifier.width(16.dp))
    Icon(painter, null, modifier.size(ItemNavigationDefaults.iconSize), color)
}
