/*
 * Provides shared Compose pieces for review list items: a rounded surface container that lays out
 * caller content in a row, a right-arrow icon, and a title and subtitle that render a Label
 * through MarkupDefaults with ellipsis. Callers put the title, subtitle and icon inside the
 * container's row.
 */
package com.velvaren.syvazo.reviews.list.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.reviews.list.ReviewsResources
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun ArrowRightIcon() {
    val arrowIcon = ReviewsResources.Painters.arrowRight()
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = arrowIcon,
        contentDescription = null,
        tint = VelvarenTheme.colors.textSecondary,
    )
}

@Composable
internal fun ReviewItemContainer(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters: the padding comes before clip, so it acts as an outer margin outside
    // the rounded, clickable area. The clip comes before rippleClickable, so the ripple stays
    // inside the shape. With a null onClick an empty Modifier is chained and the item is not
    // clickable.
    Surface(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .defaultMinSize(minWidth = 104.dp)
            .clip(VelvarenTheme.shapes.large)
            .then(onClick?.let { Modifier.rippleClickable(onClick = it) } ?: Modifier),
        color = VelvarenTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier.padding(all = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Children are centered vertically with 12dp between each pair.
            content()
        }
    }
}

@Composable
internal fun ReviewTitle(
    title: Label,
    maxLines: Int = 2,
) {
    // Text longer than maxLines (2 by default) is cut with an ellipsis.
    Text(
        text = MarkupDefaults.provideAnnotatedString(
            text = title,
        ),
        color = VelvarenTheme.colors.textPrimary,
        maxLines = maxLines,
        style = VelvarenTheme.typography.titleMedium,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
internal fun ReviewSubtitle(
    message: Label,
    maxLines: Int = 2,
) {
    // For Label.EMPTY nothing is emitted, so the row adds no empty slot or extra 12dp gap.
    if (message == Label.EMPTY) return
    Text(
        text = MarkupDefaults.provideAnnotatedString(
            text = message,
        ),
        color = VelvarenTheme.colors.textSecondary,
        maxLines = maxLines,
        style = VelvarenTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
    )
}
