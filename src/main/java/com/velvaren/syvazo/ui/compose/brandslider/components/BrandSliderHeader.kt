/*
 * Lays out a brand header row with a logo on the left, a title that takes the remaining width, and
 * an optional link button on the right that calls onBrandPageClick. BrandSliderHeader reads the
 * logo, title and button label from BrandSliderHeaderUiState and hands each one to a private
 * composable. When the state has no button label, the row holds only the logo and the title.
 */
package com.velvaren.syvazo.ui.compose.brandslider.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.compose.brandslider.BrandSliderResources
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderHeaderUiState
import com.velvaren.syvazo.ui.compose.brandslider.values.BrandSliderDefaults
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonStyle
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.product.ProductResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun BrandSliderHeader(
    state: BrandSliderHeaderUiState,
    modifier: Modifier = Modifier,
    onBrandPageClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        HeaderLogo(state.logo)
        // Weight 1f gives the title all the width the logo and button leave unused, so a long
        // title wraps and ellipsizes instead of pushing the button off the row.
        HeaderTitle(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = BrandSliderDefaults.horizontalPadding),
            text = state.title
        )
        HeaderAction(
            text = state.buttonLabel,
            onClick = onBrandPageClick
        )
    }
}

@Composable
private fun HeaderLogo(url: ImageUrl) {
    // Padding is applied before size and background, so the logo background fills only the
    // logoSize box and not the padding around it. ContentScale.Fit scales the image to fit inside
    // those bounds without cropping it.
    AsyncImage(
        modifier = Modifier
            .padding(BrandSliderDefaults.logoPadding)
            .size(BrandSliderDefaults.logoSize)
            .background(VelvarenTheme.colors.logoBackground),
        imageUrl = url.value,
        contentDescription = BrandSliderResources.Texts.logoContentDescription(),
        placeholder = ProductResources.Painters.imagePlaceholder(),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun HeaderTitle(
    modifier: Modifier,
    text: String
) {
    // Limited to two lines, and any longer text is cut with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = VelvarenTheme.colors.titleText,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = VelvarenTheme.typography.titleMedium
    )
}

@Composable
private fun HeaderAction(
    text: String?,
    onClick: () -> Unit
) {
    // The button is shown only when a label is present
    text?.let {
        LinkFlexButton(text = it, style = LinkFlexButtonStyle.small, onClick = onClick)
    }
}
