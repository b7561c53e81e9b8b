/*
 * Renders a HeaderSection on the theme surface colour for previews, taking the title and badge
 * from one parameter set and the trailing action from another so they can be combined freely.
 */
package com.velvaren.syvazo.ui.compose.header.section

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.velvaren.syvazo.ui.compose.header.section.preview.HeaderSectionPreviewParams
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun HeaderSectionPreviewContent(
    params: HeaderSectionPreviewParams,
    otherParams: HeaderSectionPreviewParams,
) {
    Surface(color = VelvarenTheme.colors.surface) {
        // Other arguments keep their defaults, so maxLines is 1.
        HeaderSection(
            title = params.title,
            badgeCounter = params.badgeCounter,
            trailingAction = otherParams.trailingAction,
        )
    }
}
