/*
 * Supplies three states to the Compose preview tooling: loading, content with the remove button
 * enabled, and content with it disabled. Each state is rendered through RemoveAccountContent. Both
 * content variants share one banner and four rows. Every row carries a destination, so each
 * previewed row shows its arrow and accepts taps. One row has a null subtitle, which shows the
 * title-only layout.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class RemoveAccountPreview : PreviewParameterProvider<RemoveAccountUiState> {
    /**
     * Each value here becomes a separate rendering of Preview; the second and third differ only in
     * isRemoveButtonEnabled.
     */
    override val values: Sequence<RemoveAccountUiState> = sequenceOf(
        RemoveAccountUiState.Loading,
        createContent(),
        createContent(isRequested = true)
    )

    /**
     * isRequested is inverted, so createContent() enables the remove button and
     * createContent(isRequested = true) disables it.
     */
    fun createContent(isRequested: Boolean = false) = RemoveAccountUiState.Content(
        banner = RemoveAccountBannerUiState(
            title = MarkupTextUiState.fromText(
                "Przed usunięciem konta anuluj abonamenty, wykorzystaj środki i pobierz produkty cyfrowe. Po usunięciu nie odzyskasz dostępu ani korzyści."
            ),
            imageUrl = ImageUrls.of(ImageUrl("https://images.example/img/account-removal-warning.png")),
            backgroundColor = ColorEntity(ColorName.BACKGROUND_NEGATIVE)
        ),
        items = listOf(
            RemoveAccountItemUiState(
                title = MarkupTextUiState.fromText("Dane konta"),
                subtitle = MarkupTextUiState.fromText("zakupowiec@mail.example"),
                destination = Destination.fromUrl("velvaren://account")
            ),
            RemoveAccountItemUiState(
                title = MarkupTextUiState.fromText("Zgody marketingowe"),
                subtitle = null,
                destination = Destination.fromUrl("velvaren://consents")
            ),
            RemoveAccountItemUiState(
                title = MarkupTextUiState.fromText("Abonament Premium"),
                subtitle = MarkupTextUiState.fromText("Aktywny do 15.03.2026"),
                destination = Destination.fromUrl("velvaren://premium")
            ),
            RemoveAccountItemUiState(
                title = MarkupTextUiState.fromText("Dostępne środki"),
                subtitle = MarkupTextUiState.fromText("127,50 zł"),
                destination = Destination.fromUrl("velvaren://funds")
            )
        ),
        isRemoveButtonEnabled = isRequested.not()
    )
}

@Preview
@Composable
internal fun Preview(
    @PreviewParameter(RemoveAccountPreview::class) uiState: RemoveAccountUiState,
) {
    // The empty onAction lambda discards every action, so interactions in the preview change
    // nothing.
    RemoveAccountContent(
        state = uiState,
        onAction = {}
    )
}
