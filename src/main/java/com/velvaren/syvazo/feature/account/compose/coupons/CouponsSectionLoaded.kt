/*
 * Draws the loaded coupons section as a themed column whose only child is a full-width section
 * header. The header's title and link label come from CouponsSectionResources, and tapping the
 * trailing link calls the caller's onHeaderMoreClick.
 */
package com.velvaren.syvazo.feature.account.compose.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The theme background is added onto the caller's modifier, so size and padding are set at the
 * call site.
 */
@Composable
internal fun CouponsSectionLoaded(
    modifier: Modifier = Modifier,
    onHeaderMoreClick: () -> Unit,
) {
    Column(
        modifier = modifier.background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header fills the width, while the column centres any children horizontally.
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            title = CouponsSectionResources.Texts.headerTitle(),
            style = HeaderSectionDefaults.textStyle,
            trailingAction = {
                linkFlexButton(
                    text = CouponsSectionResources.Texts.headerMore(),
                    onClick = onHeaderMoreClick
                )
            }
        )
    }
}
