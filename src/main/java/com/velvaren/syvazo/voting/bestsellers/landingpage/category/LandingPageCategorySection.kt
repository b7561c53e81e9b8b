/*
 * Draws one tappable black banner for a landing-page category: an image, the title in capitals,
 * and a right arrow, laid out left to right in a single row. All of its content comes from the
 * passed LandingPageCategoryUiState. A tap anywhere on the row calls onClick.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources
import com.velvaren.syvazo.voting.bestsellers.landingpage.state.LandingPageCategoryUiState

import java.util.Locale

@Composable
fun LandingPageCategorySection(
    modifier: Modifier = Modifier,
    state: LandingPageCategoryUiState,
    onClick: () -> Unit,
) {
    // The click handler is applied after the background, so the whole full-width row, including
    // the image and the arrow, is one touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LandingPageResources.Colors.black())
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The order of these three calls sets the left-to-right order on screen.
        CategoryImage(image = state.imageRes)
        CategoryTitle(title = state.title)
        ArrowIcon()
    }
}

@Composable
private fun RowScope.CategoryTitle(title: String) {
    // Locale.ROOT makes uppercasing independent of the device locale, so a title's letters render
    // the same on every phone.
    Text(
        text = title.uppercase(Locale.ROOT),
        modifier = Modifier.weight(1f),
        color = VelvarenTheme.colors.textHighTone,
        style =
            VelvarenTheme.typography.bodyBold
                .copy(fontSize = 20.sp),
    )
}

@Composable
private fun CategoryImage(image: Int) {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier.size(126.dp).wrapContentSize(),
    )
}

@Composable
private fun ArrowIcon() {
    Icon(
        painter = LandingPageResources.Painters.arrowRight(),
        contentDescription =
            LandingPageResources.Texts
                .categoryContentDescription(),
        modifier = Modifier.padding(horizontal = 16.dp),
        tint = VelvarenTheme.colors.textHighTone,
    )
}
