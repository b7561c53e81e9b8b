/*
 * Supplies sample exclusion rows for Compose previews: one fills the creator and category lines
 * and one leaves both null, so both row layouts can be checked.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import java.util.UUID

class InstallmentExclusionPreview : PreviewParameterProvider<InstallmentExclusionUiState> {
    /**
     * A getter rather than a stored sequence, so each read builds new samples with new random IDs.
     */
    override val values: Sequence<InstallmentExclusionUiState>
        get() =
            sequenceOf(
                sampleProduct(),
                sampleSubscription(),
            )

    /**
     * Fills every optional field and uses a long title.
     */
    private fun sampleProduct(): InstallmentExclusionUiState =
        InstallmentExclusionUiState(
            id = createRandomId(),
            image = sampleImage(),
            imageBackground = ColorEntity(ColorName.ALWAYS_WHITE),
            title = MarkupTextUiState.from("Adidas, FUSSBALLIBE League IN9369, Euro 2024, Piłka nożna w pudełku"),
            creators = MarkupTextUiState.from("Adidas"),
            category = MarkupTextUiState.from("Ebooki | ebook, EPUB, 07.2026"),
        )

    /**
     * Leaves creators and category null, which is what the factory produces for subscription
     * exclusions.
     */
    private fun sampleSubscription(): InstallmentExclusionUiState =
        InstallmentExclusionUiState(
            id = createRandomId(),
            image = sampleImage(),
            imageBackground = ColorEntity(ColorName.CONTENT_PREMIUM_PRIMARY),
            title = MarkupTextUiState.from("Aktywacja usługi Nova Plus"),
            creators = null,
            category = null,
        )

    /**
     * Random IDs keep the two samples distinct from each other.
     */
    private fun createRandomId() = UUID.randomUUID().toString()

    /**
     * Both samples use the same remote image.
     */
    private fun sampleImage() = ImageUrls.of(ImageUrl("https://picsum.photos/900/900"))
}
