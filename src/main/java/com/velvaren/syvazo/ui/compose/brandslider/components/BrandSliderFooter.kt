/*
 * Renders a clickable row that pairs the sponsored label with an info icon, so tapping anywhere on
 * the footer, text or icon, calls the caller's onClick. Spacing, padding and icon size come from
 * BrandSliderDefaults and colors from the theme.
 */
package com.velvaren.syvazo.ui.compose.brandslider.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.velvaren.syvazo.ui.compose.brandslider.values.BrandSliderDefaults
import com.velvaren.syvazo.ui.compose.product.ProductResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun BrandSliderFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The clickable modifier comes before padding, so the vertical padding lies inside the touch
    // area and enlarges it instead of adding a margin that cannot be tapped.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = BrandSliderDefaults.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(BrandSliderDefaults.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copies labelLarge with only the line height overridden to 16 sp, and every other style
        // attribute stays as the theme defines it.
        Text(
            text = ProductResources.Texts.sponsored(),
            color = VelvarenTheme.colors.primaryText,
            style = VelvarenTheme.typography.labelLarge.copy(lineHeight = 16.sp)
        )
        // Tinted with the same primaryText color as the label and sized by
        // BrandSliderDefaults.iconSize rather than by the painter's own size.
        Icon(
            painter = ProductResources.Painters.info(),
            contentDescription = ProductResources.Texts.infoContentDescription(),
            modifier = Modifier.size(BrandSliderDefaults.iconSize),
            tint = VelvarenTheme.colors.primaryText
        )
    }
}
