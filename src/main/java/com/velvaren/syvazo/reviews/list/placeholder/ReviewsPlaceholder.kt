/*
 * Draws a centred column of icon, title and subtitle, each taken from a resource id in a
 * ReviewsPlaceholderUiState. ReviewsPlaceholder calls the three small composables in order. It
 * places them between two weighted spacers, so the block sits at a chosen share of the column's
 * free height. The private Preview renders it with default modifier and fraction.
 */
package com.velvaren.syvazo.reviews.list.placeholder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.reviews.list.placeholder.state.ReviewsPlaceholderUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun PlaceholderIcon(
    @DrawableRes iconRes: Int
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Image(
        modifier = Modifier.wrapContentSize(),
        painter = painterResource(id = iconRes),
        contentDescription = null
    )
}

@Composable
internal fun PlaceholderSubTitle(
    @StringRes subtitleRes: Int
) {
    // Matches PlaceholderTitle's padding, colour and centring, and differs only in the smaller
    // bodyMedium style.
    Text(
        modifier = Modifier
            .padding(horizontal = 32.dp),
        text = stringResource(id = subtitleRes),
        color = VelvarenTheme.colors.text,
        textAlign = TextAlign.Center,
        style = VelvarenTheme.typography.bodyMedium
    )
}

@Composable
internal fun PlaceholderTitle(
    @StringRes titleRes: Int
) {
    Text(
        modifier = Modifier
            .padding(horizontal = 32.dp),
        text = stringResource(id = titleRes),
        color = VelvarenTheme.colors.text,
        textAlign = TextAlign.Center,
        style = VelvarenTheme.typography.titleLarge
    )
}

@Composable
internal fun ReviewsPlaceholder(
    modifier: Modifier = Modifier,
    fraction: Float = 0.2f,
    state: ReviewsPlaceholderUiState
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(VelvarenTheme.colors.background)
            .padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The two spacer weights sum to 1, so fraction is the share of leftover height above the
        // content. With 0.2, 20% goes above and 80% below. Compose rejects a weight that is not
        // above zero, so fraction must lie strictly between 0 and 1.
        Spacer(modifier = Modifier.weight(fraction))
        PlaceholderIcon(iconRes = state.iconRes)
        Spacer(modifier = Modifier.height(45.dp))
        PlaceholderTitle(titleRes = state.titleRes)
        Spacer(modifier = Modifier.height(8.dp))
        PlaceholderSubTitle(subtitleRes = state.subtitleRes)
        Spacer(modifier = Modifier.weight(1f - fraction))
    }

}

@Composable
private fun Preview(
    state: ReviewsPlaceholderUiState
) {
    // The lambda takes only state, so modifier and fraction keep their defaults.
    val content: @Composable () -> Unit = {
        ReviewsPlaceholder(state = state)
    }
    content()
}
