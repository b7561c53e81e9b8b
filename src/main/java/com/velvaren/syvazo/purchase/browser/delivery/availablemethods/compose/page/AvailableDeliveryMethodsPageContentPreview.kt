package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.sectionitem.AvailableDeliveryMethodsSectionItemPreview
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodCategoryUiState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodSectionUiState
import com.velvaren.syvazo.ui.compose.markup.collapsible.MarkupInfoBannerCollapsibleUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class AvailableDeliveryMethodsPageContentPreview :
    PreviewParameterProvider<AvailableDeliveryMethodCategoryUiState> {

    /**
     * Section items come from the section item preview factory, so both previews render the same
     * items.
     */
    private val sectionItemPreview = AvailableDeliveryMethodsSectionItemPreview()

    /**
     * Only one category is supplied, so the preview shows a single page.
     */
    override val values = sequenceOf<AvailableDeliveryMethodCategoryUiState>(
        createCategory(
            header = "Wysyłka",
        ),
    )

    /**
     * The banner summary repeats the first detail line, and the third banner argument is passed as
     * null. This shows the collapsed and expanded states with the same text.
     */
    private fun createCategory(
        header: String,
    ) = AvailableDeliveryMethodCategoryUiState(
        header = header,
        topBanner = MarkupInfoBannerCollapsibleUiState(
            summary = MarkupTextUiState.fromString("Dostawa w 1-2 dni robocze od wysyłki"),
            detail = MarkupTextUiState.fromString(
                """
                Dostawa w 1-2 dni robocze od wysyłki
                Dostawa w 1-2 dni robocze od wysyłki
            """.trimIndent()
            ),
            null,
        ),
        sections = createSections(),
        footer = Label.fromString(
            "[CONTENT_POSITIVE] Nie przegap zniżki do -20% na wybrane produkty w salonie.[s]Regulamin[s][CONTENT_POSITIVE]"
        )
    )

    /**
     * Builds two identical sections of two items each, giving four entries in total.
     */
    private fun createSections(): List<AvailableDeliveryMethodSectionUiState> = List(2) {
        AvailableDeliveryMethodSectionUiState(
            items = listOf(
                sectionItemPreview.createState(
                    name = "DPD Pickup",
                ),
                sectionItemPreview.createState(
                    name = "Paczkomat Inpost",
                ),
            )
        )
    }

}
