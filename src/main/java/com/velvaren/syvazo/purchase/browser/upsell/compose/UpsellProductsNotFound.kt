/*
 * Renders the empty state for an upsell product search as a top-aligned, horizontally centered
 * column holding an icon, a title, a line built from the search query and a description. All texts
 * and the icon come from UpsellProductsResources, and colors and typography come from
 * VelvarenTheme. The caller's query string is used only to fill the noResultsPattern text.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier comes first in the chain, so the background then covers the whole column,
 * including the horizontal padding added after it.
 */
@Composable
internal fun UpsellProductsNotFound(
    modifier: Modifier = Modifier,
    query: String,

) {
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(
                horizontal = UpsellProductDefaults.mediumSpacing,
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon's bottom padding reuses buttonHeight, not a spacing value, to set the gap above
        // the title.
        Image(
            painter = UpsellProductsResources.Painters.noResultsIcon(),
            contentDescription = UpsellProductsResources.Texts.searchIconContentDescription(),
            modifier = Modifier.padding(
                bottom = UpsellProductDefaults.buttonHeight,
            )
        )
        Text(
            text = UpsellProductsResources.Texts.noResultsFor(),
            color = VelvarenTheme.colors.primaryText,
            style = VelvarenTheme.typography.title,
        )
        Text(
            text = UpsellProductsResources.Texts.noResultsPattern(query),
            color = VelvarenTheme.colors.primaryText,
            style = VelvarenTheme.typography.subtitle,
        )
        // Only the description sets center alignment and a top gap. The title and query lines are
        // centered as whole lines by the column's alignment.
        Text(
            modifier = Modifier.padding(
                top = UpsellProductDefaults.smallSpacing,
            ),
            text = UpsellProductsResources.Texts.noResultsDescription(),
            textAlign = TextAlign.Center,
            color = VelvarenTheme.colors.secondaryText,
            style = VelvarenTheme.typography.body,
        )
    }
}
