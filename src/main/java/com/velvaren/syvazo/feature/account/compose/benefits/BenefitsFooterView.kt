/*
 * Draws a clickable footer row by filling the ItemPreview slots with a one-line markup label, a
 * strip of remote thumbnails capped at the state's limit, and a trailing arrow icon.
 * BenefitsFooterView unpacks a BenefitsFooterUiState into the private slot builders. The same
 * onClick goes both to the whole item and to the label text. A preview renders each
 * BenefitsFooterPreview state inside the theme.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.asset.AssetGroup
import com.velvaren.syvazo.ui.compose.asset.AssetGroupDefaults
import com.velvaren.syvazo.ui.compose.icon.FlexIcon
import com.velvaren.syvazo.ui.compose.item.ItemPreview
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState
import com.velvaren.syvazo.ui.compose.asset.AssetSquare
import com.velvaren.syvazo.ui.compose.asset.AssetUiState

/**
 * The row is at least BenefitsSectionDefaults.largeWidth (80.dp) tall and is clipped to the
 * theme's medium shape. The test tag lets UI tests find the footer.
 */
@Composable
internal fun BenefitsFooterView(
    modifier: Modifier = Modifier,
    state: BenefitsFooterUiState,
    onClick: () -> Unit,
) = ItemPreview(
    modifier = modifier
        .testTag("benefits_section_footer")
        .heightIn(min = BenefitsSectionDefaults.largeWidth)
        .clip(VelvarenTheme.shapes.medium),
    dynamicContent = {
        BenefitsFooterDynamicContent(
            modifier = Modifier.wrapContentWidth(),
            label = state.text,
            onClick = onClick,
        )
    },
    assetGroup = {
        BenefitsFooterAssetGroup(
            modifier = Modifier,
            maxVisible = state.maxThumbnails,
            thumbnails = state.thumbnails,
        )
    },
    buttonFlex = {
        BenefitsFooterButtonFlex()
    },
    onClick = onClick,
)

/**
 * With maxLines 1 and Ellipsis, a long label is cut off with an ellipsis instead of wrapping onto
 * more lines.
 */
@Composable
private fun BenefitsFooterDynamicContent(
    modifier: Modifier = Modifier,
    label: Label,
    onClick: () -> Unit,
) = MarkupText(
    modifier = modifier,
    state = MarkupTextUiState(
        label = label,
        textStyle = dynamicContentTextStyle(),
    ),
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    onClick = onClick,
)

@Composable
private fun dynamicContentTextStyle() = VelvarenTheme.typography.body.copy(
    color = VelvarenTheme.colors.text,
)

@Composable
private fun BenefitsFooterAssetGroup(
    modifier: Modifier = Modifier,
    maxVisible: Int,
    thumbnails: List<AssetUiState>,
) {
    // Keyed on maxVisible, so the settings copy is rebuilt only when the cap changes and not on
    // every recomposition.
    val settings = remember(maxVisible) {
        AssetGroupDefaults.defaultSettings.copy(
            maxVisible = maxVisible,
        )
    }
    // Only AssetRemoteUiState entries reach AssetGroup, and any other AssetUiState kind is
    // dropped. For example, three thumbnails with one non-remote give at most two images, fewer if
    // maxVisible is lower.
    AssetGroup(
        modifier = modifier,
        images = thumbnails.filterIsInstance<AssetRemoteUiState>(),
        settings = settings,
    ) { itemModifier, image ->
        AssetSquare(state = image, modifier = itemModifier)
    }
}

/**
 * The trailing arrow painter comes from BenefitsSectionResources.
 */
@Composable
internal fun BenefitsFooterButtonFlex(modifier: Modifier = Modifier) = FlexIcon(
    modifier = modifier,
    icon = BenefitsSectionResources.Painters.arrowRight(),
)

@Preview(
    name = "Benefits footer",
    showSystemUi = true,
)
@Composable
private fun Preview(
    @PreviewParameter(BenefitsFooterPreview::class) state: BenefitsFooterUiState,
) = VelvarenTheme {
    // fillMaxWidth shows the footer across the full preview width.
    BenefitsFooterView(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onClick = {},
    )
}
