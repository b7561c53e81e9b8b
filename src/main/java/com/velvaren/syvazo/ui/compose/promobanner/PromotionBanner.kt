/*
 * Renders a tappable promotion card: a row whose weighted column shows a title of up to two lines
 * and a one-line description as MarkupText, followed by an optional info icon. All styling comes
 * from PromotionBannerDefaults, so the banner must sit inside VelvarenTheme. The state's
 * onItemClick is wired to the row and to both texts, while onInfoClick is wired only to the icon.
 */
package com.velvaren.syvazo.ui.compose.promobanner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.UiComposeResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PromotionBanner(
    modifier: Modifier = Modifier,
    state: PromotionBannerUiState
) {
    // Clip comes before clickable so the press ripple is cut to the same end-rounded shape as the
    // background; the padding gives 20 dp start, 12 dp end and 12 dp top and bottom, all inside
    // the tappable area.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .clip(shape = PromotionBannerDefaults.BackgroundShape)
            .clickable(onClick = state.onItemClick)
            .background(
                color = PromotionBannerDefaults.BackgroundColor,
                shape = PromotionBannerDefaults.BackgroundShape
            )
            .padding(start = 20.dp, end = 12.dp)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all the width the icon leaves, so long text is
        // ellipsized instead of pushing the icon out of the row.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Copying the state keeps its label but swaps in the banner's text style.
            MarkupText(
                modifier = Modifier,
                state = state.title.copy(style = PromotionBannerDefaults.textStyle()),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                onClick = state.onItemClick
            )

            MarkupText(
                modifier = Modifier,
                state = state.description.copy(style = PromotionBannerDefaults.textStyle()),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                onClick = state.onItemClick
            )
        }

        // With a null icon nothing is drawn and onInfoClick cannot be reached; otherwise the
        // icon's own clickable takes taps on it instead of the row's onItemClick.
        state.icon?.let { icon ->
            Icon(
                painter = painterResource(icon),
                contentDescription = UiComposeResources.Texts.infoContentDescription(),
                modifier = Modifier
                    .size(PromotionBannerDefaults.IconSize)
                    .clickable(onClick = state.onInfoClick),
                tint = PromotionBannerDefaults.Tint
            )
        }
    }
}

/**
 * Renders one preview per state supplied by PromotionBannerPreview, stretched to full width.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(PromotionBannerPreview::class) state: PromotionBannerUiState
) {
    // VelvarenTheme is required here because the defaults read its colours, shapes and typography.
    VelvarenTheme {
        PromotionBanner(
            modifier = Modifier.fillMaxWidth(),
            state = state
        )
    }
}
