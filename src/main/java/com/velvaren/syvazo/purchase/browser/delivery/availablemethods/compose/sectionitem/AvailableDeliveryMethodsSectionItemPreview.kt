package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.sectionitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodPriceUiState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class AvailableDeliveryMethodsSectionItemPreview :
    PreviewParameterProvider<AvailableDeliveryMethodUiState> {
    /**
     * A getter rather than an initialised property, so previewStates is read on each access after
     * construction. "= previewStates" here would run before previewStates is initialised and yield
     * null.
     */
    override val values: Sequence<AvailableDeliveryMethodUiState> get() = previewStates

    /**
     * The three states cover every optional branch: all fields set, additionalInfo missing, and
     * description, threshold and additionalInfo all missing.
     */
    private val previewStates = sequenceOf(
        createState("Odbiór w punkcie - InPost Paczkomat 24/7"),
        createInPostState(),
        createDpdState(),
    )

    /**
     * The fully populated state, with a subtitle and both info lines.
     */
    fun createState(name: String) =
        AvailableDeliveryMethodUiState(
            icon = ImageUrls(
                light = ImageUrl("https://www.example.com/image"),
                dark = ImageUrl("https://www.example.com/image")
            ),
            name = name,
            description = "za pobraniem",
            price = AvailableDeliveryMethodPriceUiState(
                basePrice = MarkupTextUiState.markupOf("[s]24.99[s]"),
                finalPrice = MarkupTextUiState.markupOf("[CONTENT_POSITIVE]15.99[CONTENT_POSITIVE]"),
                threshold = MarkupTextUiState.markupOf("[s]24.99[s]"),
                thresholdPrice = MarkupTextUiState.markupOf("15.99")
            ),
            additionalInfo = "[CONTENT_POSITIVE]Zamów do 14:00 – przewidywana wysyłka dzisiaj[CONTENT_POSITIVE]".toLabel(),
            deliveryInfo = "Dostawa w 1-2 dni robocze od wysyłki".toLabel()
        )

    fun createInPostState(): AvailableDeliveryMethodUiState = AvailableDeliveryMethodUiState(
        icon = ImageUrls(
            light = ImageUrl("https://www.example.com/image"),
            dark = ImageUrl("https://www.example.com/image")
        ),
        name = "InPost Paczkomat 24/7",
        description = "za pobraniem",
        price = AvailableDeliveryMethodPriceUiState(
            basePrice = MarkupTextUiState.markupOf("[s]24.99[s]"),
            finalPrice = MarkupTextUiState.markupOf("[CONTENT_POSITIVE]15.99[CONTENT_POSITIVE]"),
            threshold = MarkupTextUiState.markupOf("[s]24.99[s]"),
            thresholdPrice = MarkupTextUiState.markupOf("15.99")
        ),
        additionalInfo = null,
        deliveryInfo = "Dostawa w 1-2 dni robocze od wysyłki".toLabel()
    )

    /**
     * Reuses createState and keeps only deliveryInfo. It exercises a header with no subtitle and a
     * price with no threshold.
     */
    fun createDpdState() = createState("DPD Pickup")
        .copy(
            description = null,
            price = AvailableDeliveryMethodPriceUiState(
                basePrice = MarkupTextUiState.markupOf("[s]24.99[s]"),
                finalPrice = MarkupTextUiState.markupOf("[CONTENT_POSITIVE]15.99[CONTENT_POSITIVE]"),
                threshold = null,
                thresholdPrice = null
            ),
            additionalInfo = null
        )
}
