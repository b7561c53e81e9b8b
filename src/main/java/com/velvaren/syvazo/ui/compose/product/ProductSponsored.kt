/*
 * Draws the sponsored label as a row with a caption text followed by an info icon, both tinted
 * with the theme's secondary text color. The row is vertically centered and spaced by
 * ProductSponsoredDefaults. When a click handler is given, the whole row becomes clickable; when
 * it is null, no click behavior is added.
 */
package com.velvaren.syvazo.ui.compose.product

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
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductSponsored(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = ProductSponsoredDefaults.spacing
        ),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .then(
                if (onClick == null) {
                    Modifier
                } else {
                    Modifier.clickable(
                        onClick = onClick
                    )
                }
            )
            .padding(
                vertical = ProductSponsoredDefaults.topPadding
            )
    ) {
        Text(
            text = ProductResources.Texts.sponsored(),
            modifier = Modifier,
            color = VelvarenTheme.colors.textSecondary,
            style = ProductSponsoredDefaults.sponsoredTextStyle()
        )

        // The icon has its own content description, so accessibility services announce it
        // separately from the sponsored text.
        Icon(
            painter = ProductResources.Painters.info(),
            tint = VelvarenTheme.colors.textSecondary,
            contentDescription = ProductResources.Texts.infoContentDescription(),
            modifier = Modifier.size(ProductSponsoredDefaults.iconSize)
        )
    }
}
