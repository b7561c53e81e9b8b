/*
 * Lays out a section header row: a 16dp leading gap, a weighted middle group with the title, an
 * optional badge and caller content, then a 4dp gap and a trailing action slot. HeaderSection
 * passes its text settings down to the private HeaderContent. HeaderContent is a RowScope
 * extension, so it can only be called inside the outer Row, whose weight it uses to take the width
 * left after the spacers and trailing box.
 */
package com.velvaren.syvazo.ui.compose.header.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.badge.BadgeNumber
import com.velvaren.syvazo.ui.compose.header.primitive.HeaderTitle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun HeaderSection(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int = 1,
    style: TextStyle = HeaderSectionDefaults.textStyle,
    color: Color = VelvarenTheme.colors.text,
    badgeCounter: String? = null,
    content: @Composable () -> Unit = { },
    trailingAction: @Composable () -> Unit = { },
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        HeaderContent(
            title = title,
            maxLines = maxLines,
            style = style,
            color = color,
            badgeCounter = badgeCounter,
            content = content,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The minimum width and height keep this slot from collapsing when trailingAction draws
        // nothing, so the row stays at least 56dp tall and keeps its right margin.
        Box(
            modifier = Modifier
                .widthIn(
                    min = 16.dp,
                )
                .heightIn(
                    min = 56.dp
                ),
            contentAlignment = Alignment.Center,
        ) {
            trailingAction.invoke()
        }
    }
}

@Composable
private fun RowScope.HeaderContent(
    title: String,
    maxLines: Int,
    style: TextStyle,
    color: Color,
    badgeCounter: String?,
    content: @Composable () -> Unit,
) {
    // weight(1f) makes this group fill all leftover width, which pushes the trailing slot to the
    // far end of the row.
    Row(
        modifier = Modifier
            .weight(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With fill = false the title is measured after the unweighted badge and content and takes
        // only the width its text needs, so a long title is cut by maxLines while the badge stays
        // visible.
        HeaderTitle(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f, fill = false),
            title = title,
            maxLines = maxLines,
            style = style,
            color = color,
        )
        // When badgeCounter is null, neither the spacer nor the badge is emitted.
        badgeCounter?.let { value ->
            Spacer(Modifier.width(4.dp))
            BadgeNumber(numberText = value)
        }
        // content follows the badge and is unweighted, so it gets its natural width before the
        // title is measured.
        content()
    }
}
