package com.velvaren.syvazo.feature.filters.components.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.platform.rememberNestedScrollKeyboardConnection
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButtonSize
import com.velvaren.syvazo.ui.compose.header.HeaderResources
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.MorphingBottomSheetSurface

/**
 * A reusable container for filter-related bottom sheets.
 *
 * Uses [HeaderNavigation] for the header and [MorphingBottomSheetSurface] as the sheet surface.
 *
 * @param modifier Modifier for the sheet surface
 * @param sheetOffset Offset progress passed to the sheet surface
 * @param headerTitle The title text displayed in the header navigation
 * @param headerSubtitle Optional subtitle text displayed below the title
 * @param titleOverflow Overflow handling of the header title
 * @param onCloseClick Callback when the close button is clicked
 * @param showBackButton Whether to show a back button in the header
 * @param onBackClick Callback when back button is clicked
 * @param showInfoIcon Whether to show an info icon in the header
 * @param onInfoClick Callback when info icon is clicked
 * @param content The body content of the sheet
 */
@Composable
fun FilterSheetContainer(
    modifier: Modifier = Modifier,
    sheetOffset: Float = 0f,
    headerTitle: String,
    headerSubtitle: String? = null,
    titleOverflow: TextOverflow = TextOverflow.Ellipsis,
    onCloseClick: () -> Unit,
    showBackButton: Boolean = false,
    onBackClick: () -> Unit = {},
    showInfoIcon: Boolean = false,
    onInfoClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // Nested scroll interop connection for platform ScrollView integration
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    // Keyboard-aware nested scroll connection
    val nestedScrollKeyboardConnection = rememberNestedScrollKeyboardConnection()

    // Combined modifier for MorphingBottomSheetSurface
    val nestedScrollModifier = modifier.then(
        Modifier
            .nestedScroll(nestedScrollInteropConnection)
            .nestedScroll(nestedScrollKeyboardConnection)
    )

    // The caller's modifier goes first and both nested scroll connections are chained after it, so
    // they attach to the sheet surface rather than to the inner Column.
    MorphingBottomSheetSurface(
        modifier = nestedScrollModifier,
        offset = sheetOffset
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 8dp gap between the top of the surface and the header.
            Spacer(Modifier.height(8.dp))

            HeaderNavigation(
                modifier = Modifier.fillMaxWidth(),
                title = headerTitle,
                subtitle = headerSubtitle,
                titleOverflow = titleOverflow,
                onBackClick = if (showBackButton) {
                    { onBackClick() }
                } else {
                    // When showBackButton is false, null is passed even if onBackClick was
                    // supplied, so that callback is never forwarded.
                    null
                },
                onCloseClick = onCloseClick,
                additionalAction = if (showInfoIcon) {
                    { InfoIcon(onInfoClick) }
                } else {
                    // When showInfoIcon is false, null is passed and onInfoClick is never
                    // forwarded.
                    null
                }
            )

            // Caller content follows the header in the same Column, so it gets full width and
            // horizontal centering unless it overrides them.
            content()
        }
    }
}

/**
 * Uses the header's own info icon and content description.
 */
@Composable
fun InfoIcon(onClick: () -> Unit) {
    // The large size is fixed here, and callers cannot change it.
    IconFlexButton(
        icon = HeaderResources.Painters.getInfo(),
        size = IconFlexButtonSize.largeSize,
        onClick = onClick,
        contentDescription = HeaderResources.Texts.getInfoContentDescription()
    )
}
