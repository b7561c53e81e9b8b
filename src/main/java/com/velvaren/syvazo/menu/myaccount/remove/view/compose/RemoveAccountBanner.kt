/*
 * Draws a rounded, colored banner row with a small icon on the left and markup text filling the
 * rest of the width. Colors, image and text come from RemoveAccountBannerUiState, while sizes and
 * gaps come from RemoveAccountDefaults. The preview renders it with sample text and the negative
 * background color.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.mappers.entityToComposeColor
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun RemoveAccountBanner(
    modifier: Modifier = Modifier,
    state: RemoveAccountBannerUiState,
) {
    val shape = VelvarenTheme.shapes.medium

    // clip and background use the same theme shape, and padding comes after background, so the
    // color also fills the padded border.
    Row(
        modifier = modifier
            .clip(shape)
            .background(state.backgroundColor.entityToComposeColor(), shape)
            .padding(RemoveAccountDefaults.contentPadding),
        horizontalArrangement = Arrangement.Absolute.spacedBy(RemoveAccountDefaults.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            modifier = Modifier.size(RemoveAccountDefaults.imageSize),
            imageUrl = state.imageUrl.forTheme(isSystemInDarkTheme()).value,
            contentDescription = null,
        )
        MarkupText(
            modifier = Modifier.weight(1f),
            state = state.title.copy(
                style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.text)
            ),
        )
    }
}

@Preview
@Composable
private fun RemoveAccountBannerPreview() {
    RemoveAccountBanner(
        modifier = Modifier.padding(RemoveAccountDefaults.contentPadding),
        state = RemoveAccountBannerUiState(
            title = MarkupTextUiState.fromText(
                "Przed usuni\u0119ciem konta anuluj abonamenty, wykorzystaj \u015brodki i pobierz produkty cyfrowe."
            ),
            imageUrl = ImageUrls.of(ImageUrl("")),
            backgroundColor = ColorEntity(ColorName.BACKGROUND_NEGATIVE),
        ),
    )
}
