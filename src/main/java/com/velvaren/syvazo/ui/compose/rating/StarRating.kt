package com.velvaren.syvazo.ui.compose.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Function to create a star rating view.
 * Represents how many filled star have to be painted
 *
 * @param modifier modifier which are applied to this composable
 * @param count number of stars to be displayed.
 */
@Composable
fun StarRating(
    modifier: Modifier = Modifier,
    count: Int,
) {
    // spacedBy puts 4dp only between stars, not before the first star or after the last.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every star is drawn filled, so fractional ratings are not shown. A count of zero or less
        // gives an empty row.
        repeat(count) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_star),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = VelvarenTheme.colors.ratingStar,
            )
        }
    }
}
