/*
 * Renders a filter section header by handing the title and badge text to HeaderSection and, only
 * when showInfo is set, placing an info icon button in its trailing content. A light/dark preview
 * renders it once for each parameter set from FilterHeaderPreviewProvider.
 */
package com.velvaren.syvazo.feature.filters.components.header

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.feature.filters.R
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * badgeCounter arrives as finished text, so any capping of the count must happen before this call;
 * a null badgeCounter is passed on to HeaderSection as it is.
 */
@Composable
internal fun FilterHeader(
    modifier: Modifier = Modifier,
    title: String,
    badgeCounter: String? = null,
    showInfo: Boolean = false,
    onInfoClick: () -> Unit = { },
) {
    HeaderSection(
        modifier = modifier,
        title = title,
        badgeCounter = badgeCounter,
    ) {
        // With showInfo false the trailing content is empty, so onInfoClick is never attached.
        if (showInfo) {
            IconFlexButton(
                icon = ImageVector.vectorResource(R.drawable.ic_info),
                onClick = onInfoClick,
            )
        }
    }
}

@Preview("Section header")
@PreviewLightDark
@Composable
private fun Preview(
    @PreviewParameter(FilterHeaderPreviewProvider::class)
    params: HeaderPreviewParams,
) {
    Surface(color = VelvarenTheme.colors.background) {
        FilterHeader(
            title = params.title,
            badgeCounter = params.badgeCounter,
            showInfo = params.showInfo,
            onInfoClick = { },
        )
    }
}
