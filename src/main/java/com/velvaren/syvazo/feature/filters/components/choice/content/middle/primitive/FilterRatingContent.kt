/*
 * Shows a filter label followed by a star rating, with the same layout as the other filter
 * contents. The label is weighted without fill, so the 4dp gap and the stars keep their width.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.rating.StarRating

@Composable
fun FilterRatingContent(
    modifier: Modifier = Modifier,
    text: String,
    rating: Int,
) {
    val rowModifier = modifier
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilterTextContent(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
        )
        Spacer(Modifier.width(4.dp))
        // The rating goes straight through as the star count, and nothing here checks its range.
        StarRating(count = rating)
    }
}
