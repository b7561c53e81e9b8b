/*
 * Draws one excluded item as a horizontal row: a cropped square image on the left and a text
 * column on the right. Every shown value comes from InstallmentExclusionUiState. Spacing, padding
 * and image size come from InstallmentRichExclusionDefaults.ProductHorizontal, and the image
 * placeholder comes from InstallmentRichExclusionsResources.Painters. The title is always drawn,
 * while creators and category appear only when present.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state.InstallmentExclusionPreview
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state.InstallmentExclusionUiState
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionDefaults.ProductHorizontal
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsResources.Painters
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.mappers.entityToComposeColor
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier is extended, not replaced, so any size or placement it sets still applies.
 * The background is set before the padding, so the theme colour also fills the 16 dp padded
 * border.
 */
@Composable
internal fun InstallmentExclusion(
    modifier: Modifier,
    state: InstallmentExclusionUiState
) {
    // spacedBy puts a 16 dp gap between the image and the text column. With vertical centring,
    // short text sits level with the middle of the 90 dp image, while taller text makes the row
    // grow past it.
    Row(
        horizontalArrangement = Arrangement.spacedBy(ProductHorizontal.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(color = VelvarenTheme.colors.background)
            .padding(all = ProductHorizontal.padding)
    ) {

        // The placeholder painter is passed for use while the URL is unresolved. The state's
        // background colour is painted under the image inside the same 90 dp box.
        AsyncImage(
            imageUrl = state.image.themeUrlString(),
            placeholder = Painters.imagePlaceholder,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(size = ProductHorizontal.imageSize)
                .background(color = state.imageBackground.entityToComposeColor()),
        )

        // weight(1f) gives the column all width left after the image and the gap, so long text
        // wraps instead of widening the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {

            // The title is the only line that is always present, and it sits at the top of the
            // column.
            MarkupText(
                state = state.title,
                style = InstallmentRichExclusionsTypography.ProductHorizontal.titleStyle(),
                modifier = Modifier.fillMaxWidth()
            )

            // When creators is null, nothing is emitted, so no blank line is left between the
            // title and the category.
            state.creators?.let { creators ->
                MarkupText(
                    state = creators,
                    style = InstallmentRichExclusionsTypography.ProductHorizontal.creatorsStyle(),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Category follows the same null rule and is always the last line of the column.
            state.category?.let { category ->
                MarkupText(
                    state = category,
                    style = InstallmentRichExclusionsTypography.ProductHorizontal.categoryStyle(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Each state from the provider is previewed inside VelvarenTheme, because the row reads theme
 * colours.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentExclusionPreview::class)
    state: InstallmentExclusionUiState
) {
    VelvarenTheme {
        InstallmentExclusion(
            modifier = Modifier.fillMaxWidth(),
            state = state
        )
    }
}
