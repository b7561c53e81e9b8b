/*
 * Supplies sample MarkupInfoBannerCollapsibleUiState values for Compose previews. One private
 * builder creates shared title, ribbon and description states and combines them into variants,
 * from a bare title up to an expanded banner.
 */
package com.velvaren.syvazo.ui.compose.markup.collapsible

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class MarkupInfoBannerCollapsiblePreview :
    PreviewParameterProvider<MarkupInfoBannerCollapsibleUiState> {
    /**
     * The list is built once, when the provider is created, and exposed as a sequence.
     */
    override val values: Sequence<MarkupInfoBannerCollapsibleUiState> =
        createStates().asSequence()

    private fun createStates(): List<MarkupInfoBannerCollapsibleUiState> {
        val titleState = MarkupTextUiState.fromText(
            text = "[b][CONTENT_PRIMARY]Za darmo od 100 zł w aplikacji[CONTENT_PRIMARY][b] | [CONTENT_PREMIUM_PRICE][b]Od 40 zł w Premium[b][CONTENT_PREMIUM_PRICE]",
        )
        val premiumRibbon = RibbonUiState(
            backgroundColor = ColorEntity(ColorName.CONTENT_PREMIUM_PRICE),
            text = "PREMIUM".toLabel(),
            textColor = Color.onPremium(),
        )
        val descriptionState = MarkupTextUiState.fromText(
            text = "Od 200 zł na Paczkomat Inpost, DPD Pickup\nOd 250 zł na  Poczta Polska",
        )

        // There are four variants: title only, title with ribbon, collapsed description, and long
        // title with ribbon and description. Only the last sets isExpanded, so it is the only one
        // that shows its description.
        return listOf(
            MarkupInfoBannerCollapsibleUiState(title = titleState,),
            MarkupInfoBannerCollapsibleUiState(title = titleState, ribbon = premiumRibbon),
            MarkupInfoBannerCollapsibleUiState(
                title = titleState,
                description = descriptionState,
            ),
            MarkupInfoBannerCollapsibleUiState(
                title = MarkupTextUiState.fromText("[CONTENT_PRIMARY]Za darmo wybrane metody dostawy i wybrane metody dostawy[CONTENT_PRIMARY]"),
                ribbon = premiumRibbon,
                description = descriptionState,
                isExpanded = true,
            )
        )
    }

}
