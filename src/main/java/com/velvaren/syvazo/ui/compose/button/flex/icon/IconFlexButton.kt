/*
 * Draws one tinted vector icon inside a FlexButton, using the theme's icon color and the small
 * size by default. The ripple radius defaults to the icon size, so press feedback matches the icon
 * rather than the padded button. A preview composable draws it over the theme background at a size
 * taken from preview parameters.
 */
package com.velvaren.syvazo.ui.compose.button.flex.icon

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.button.flex.FlexButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun IconFlexButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color = VelvarenTheme.colors.icon,
    size: Dp = IconFlexButtonSize.smallSize,
    onClick: () -> Unit,
    indication: Indication = ripple(radius = size),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentDescription: String? = null
) {
    // Alignment stays at FlexButton's centered default, and its 16dp padding surrounds the icon,
    // so a 24dp icon yields a 56dp button.
    FlexButton(
        modifier = modifier,
        onClick = onClick,
        indication = indication,
        interactionSource = interactionSource
    ) {
        // A null contentDescription marks the icon as decorative; pass text when the icon is the
        // button's only label.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = tint
        )
    }
}

@Composable
fun IconFlexButtonPreview(params: IconFlexButtonPreviewParams) {
    Box(
        modifier = Modifier.background(VelvarenTheme.colors.background)
    ) {
        // vectorResource needs this resource to be a vector drawable.
        val icon = ImageVector.vectorResource(id = R.drawable.y)
        IconFlexButton(
            size = params.size,
            icon = icon,
            onClick = {}
        )
    }
}
