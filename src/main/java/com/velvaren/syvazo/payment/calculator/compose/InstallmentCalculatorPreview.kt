/*
 * Supplies the calculator UI states that Compose previews render through values: loading, loaded,
 * loaded while calculating, and error. createLoaded assembles the loaded state from details,
 * infoRow and howtoSection. Each of those is built from the companion's fixed lists, and
 * loadedState derives the calculating variant from it by copy. Every call builds fresh objects;
 * only the companion lists and imageUrl are created once and reused.
 */
package com.velvaren.syvazo.payment.calculator.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.calculator.view.InstallmentCalculatorUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentFinancialDetailUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoItemUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSectionUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoPillUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRowUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentPaymentProviderUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentRangeSliderUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentRangeUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.range.slider.RangeSliderUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

class InstallmentCalculatorPreview : PreviewParameterProvider<InstallmentCalculatorUiState> {

    private val imageUrl = ImageUrl("https://picsum.photos/560/400")

    /**
     * Calls createLoaded and sets isCalculating to true through copy, so this state differs from
     * the plain loaded one only in that flag.
     */
    fun loadedState(): InstallmentCalculatorUiState.Loaded {
        return createLoaded().copy(isCalculating = true)
    }

    /**
     * Builds the details block. The text field's "6" matches the slider's starting value of 6
     * inside monthsRange (1 to 12), so both controls show the same month count.
     */
    fun details(): InstallmentDetailsUiState {
        return InstallmentDetailsUiState(
            paymentProvider(),
            InstallmentRangeUiState(
                TextFieldUiState("6"),
                MarkupTextUiState.fromText(MarkupExample.contentPrimary("321,65 zł"))
            ),
            InstallmentRangeSliderUiState(RangeSliderUiState(monthsRange, 6)),
            financialDetailList(),
            MarkupTextUiState.fromText(MarkupExample.contentPrimary("Kredyt udzielany jest przez Santander Consumer Bank."))
        )
    }

    /**
     * Builds the error state from a drawable resource, a title and a retry button that uses
     * ButtonUiState.default.
     */
    fun errorState(): InstallmentCalculatorUiState.Error {
        val title = MarkupTextUiState.fromText("Nie udało się załadować treści")
        val image = ContentStatusImageUiState.Resource(R.drawable.ic_preview_placeholder)
        val button = ContentStatusButtonUiState("Spróbuj ponownie", ButtonUiState.default)
        return InstallmentCalculatorUiState.Error(ContentStatusUiState(image, title, button = button))
    }

    /**
     * Each label/value pair from financialDetails becomes one row, so the five pairs give five
     * rows in the same order.
     */
    fun financialDetailList(): List<InstallmentFinancialDetailUiState> {
        return financialDetails.map { (label, value) ->
            InstallmentFinancialDetailUiState(MarkupTextUiState.fromText(label), MarkupTextUiState.fromText(value))
        }
    }

    fun howtoSection(): InstallmentHowtoSectionUiState {
        val title = MarkupTextUiState.fromText(MarkupExample.contentPrimary("Jak kupić na raty?"))
        // Step numbers are the index plus one, so the three howtoSteps are numbered 1, 2 and 3.
        val steps = howtoSteps.mapIndexed { index, step ->
            InstallmentHowtoItemUiState(index + 1, MarkupTextUiState.fromText(MarkupExample.contentPrimary(step)))
        }
        return InstallmentHowtoSectionUiState(
            title,
            steps,
            MarkupTextUiState.fromText(MarkupExample.contentPrimary("Raty w sklepie Nordmart realizujemy we współpracy z P24NOW.")),
            MarkupTextUiState.fromText(MarkupExample.contentPrimary("Dowiedz się więcej o ratach"))
        )
    }

    fun infoRow(): InstallmentInfoRowUiState {
        // Creates one pill per string in infoPills, all with the same drawable, so the row gets
        // two pills.
        val pills = infoPills.map { pill ->
            InstallmentInfoPillUiState(
                R.drawable.ic_preview_placeholder,
                MarkupTextUiState.fromText(MarkupExample.contentPrimary(pill))
            )
        }
        return InstallmentInfoRowUiState(pills)
    }

    /**
     * Combines details, infoRow and howtoSection with the heading text, and rebuilds every nested
     * state on each call.
     */
    fun createLoaded(): InstallmentCalculatorUiState.Loaded {
        return InstallmentCalculatorUiState.Loaded(details(), infoRow(), howtoSection(), "Wybierz wariant ratalny")
    }

    /**
     * The getter runs on every access and yields four states in a fixed order: Loading,
     * createLoaded, loadedState, then errorState. The preview tooling renders one preview per
     * element.
     */
    override val values: Sequence<InstallmentCalculatorUiState>
        get() = sequenceOf(
            InstallmentCalculatorUiState.Loading,
            createLoaded(),
            loadedState(),
            errorState()
        )

    /**
     * The provider text carries [b] markers inside the string, and the image list holds only
     * imageUrl.
     */
    fun paymentProvider(): InstallmentPaymentProviderUiState {
        return InstallmentPaymentProviderUiState(
            MarkupTextUiState.fromText(MarkupExample.contentPrimary("Usługę realizują [b]P24NOW[b] i [b]Santander Consumer Bank[b].")),
            ImageUrls.of(imageUrl)
        )
    }

    companion object {
        /**
         * Float bounds for the months slider, from 1 to 12, which contain the starting value of 6
         * used in details.
         */
        private val monthsRange: ClosedFloatingPointRange<Float> = 1.0f..12.0f

        private val statusNames: List<String> = listOf("Loading", "Calculated", "Calculating", "Error")

        /**
         * Label-to-value pairs, which financialDetailList reads in this order.
         */
        private val financialDetails: List<Pair<String, String>> = listOf(
            "Całkowita kwota kredytu" to "230,76 zł",
            "Całkowita kwota do zapłaty" to "230,76 zł",
            "Całkowity koszt kredytu" to "0,00 zł",
            "Prowizja" to "0 zł",
            "RRSO" to "0%"
        )

        private val howtoSteps: List<String> = listOf(
            "Wybierz płatność na Raty w koszyku i złóż krótki e-wniosek.",
            "Po pozytywnej decyzji otrzymasz od banku umowę do akceptacji.",
            "Realizację zamówienia rozpoczniemy po zawarciu umowy kredytowej."
        )

        private val infoPills: List<String> = listOf("Pierwsza rata za 60 dni", "Decyzja w 15 minut")
    }
}
