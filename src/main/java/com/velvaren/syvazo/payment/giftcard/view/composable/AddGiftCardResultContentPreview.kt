package com.velvaren.syvazo.payment.giftcard.view.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.ResultIconUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.ValidateGiftCardResultButtonUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

// Sample gift card validation results for previews: added, blocked and partial payment.
class AddGiftCardResultContentPreview : PreviewParameterProvider<ValidateGiftCardResultUiState> {

    /**
     * Sample where a 41,50 zł card leaves 58,49 zł to pay, so the order totals 99,99 zł. The
     * add-card button is disabled and the top-up button enabled, so one preview shows both button
     * states.
     */
    val addedState = ValidateGiftCardResultUiState(
        icon = ResultIconUiState(
            iconResId = R.drawable.f,
            tintResId = R.color.c
        ),
        title = MarkupTextUiState.fromText("Karta o wartości 41,50zł została dodana"),
        subtitle = MarkupTextUiState.fromText("Do zapłacenia pozostało 58,49zł"),
        info = MarkupTextUiState.fromText("Możesz dodać maksymalnie 7 kart."),
        buttons = listOf(
            ValidateGiftCardResultButtonUiState(
                titleText = "Dodaj kolejną kartę",
                uiState = ButtonUiState.disabled(),
                type = VelvarenButtonType.PRIMARY,
                onClick = ::onAddCardClick
            ),
            ValidateGiftCardResultButtonUiState(
                titleText = "Wybierz metodę dopłaty",
                uiState = ButtonUiState.default(),
                type = VelvarenButtonType.SECONDARY,
                onClick = ::onChoosePaymentMethodClick
            )
        )
    )

    /**
     * Subtitle and info are null, so this sample shows the layout with only a title and a single
     * button.
     */
    val blockedState = ValidateGiftCardResultUiState(
        icon = ResultIconUiState(
            iconResId = R.drawable.g,
            tintResId = R.color.b
        ),
        title = MarkupTextUiState.fromText("Karta jest zablokowana"),
        subtitle = null,
        info = null,
        buttons = listOf(
            ValidateGiftCardResultButtonUiState(
                titleText = "Dodaj inną kartę",
                uiState = ButtonUiState.default(),
                type = VelvarenButtonType.PRIMARY,
                onClick = ::onBlockedAddCardClick
            )
        )
    )

    /**
     * The only sample that sets productConflict; the other samples rely on its default. The [u]
     * tags are markup read by MarkupTextUiState.
     */
    val partialPaymentState = ValidateGiftCardResultUiState(
        icon = ResultIconUiState(
            iconResId = R.drawable.j,
            tintResId = R.color.a
        ),
        title = MarkupTextUiState.fromText("Tą kartą opłacisz tylko część zamówienia"),
        subtitle = MarkupTextUiState.fromText("Kartę prezentową w ramach Zakładowych Funduszy Świadczeń Socjalnych można wykorzystać na produkty zaklasyfikowane jako wspierające rozwój osobisty, rekreację lub kulturę."),
        info = null,
        productConflict = MarkupTextUiState.fromText("[u]Sprawdź listę kategorii[u]"),
        buttons = listOf(
            ValidateGiftCardResultButtonUiState(
                titleText = "Dodaj kolejną kartę",
                uiState = ButtonUiState.default(),
                type = VelvarenButtonType.PRIMARY,
                onClick = ::onPartialAddCardClick
            ),
            ValidateGiftCardResultButtonUiState(
                titleText = "Wybierz metodę dopłaty",
                uiState = ButtonUiState.default(),
                type = VelvarenButtonType.SECONDARY,
                onClick = ::onPartialChoosePaymentMethodClick
            )
        )
    )

    /**
     * Builds a new sequence on each read. Previews follow this order: added, blocked, partial.
     */
    override val values: Sequence<ValidateGiftCardResultUiState>
        get() = sequenceOf(addedState, blockedState, partialPaymentState)

    /**
     * No-op handlers. Each button needs an onClick reference, and a preview never calls them.
     */
    private fun onAddCardClick() = Unit

    private fun onChoosePaymentMethodClick() = Unit

    private fun onBlockedAddCardClick() = Unit

    private fun onPartialAddCardClick() = Unit

    private fun onPartialChoosePaymentMethodClick() = Unit
}
