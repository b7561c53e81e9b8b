/*
 * Supplies sample states for Compose previews of the exclusions step. The first state holds only
 * the basic exclusion section. The second holds that section followed by a payment-info section
 * with lettered captions. Together they cover captions with and without an enumerator.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetCaptionItemUiState
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetSectionItemUiState

class InstallmentBasicExclusionsStepPreview : PreviewParameterProvider<InstallmentBasicExclusionsStepUiState> {
    /**
     * The getter builds fresh states on each read, and yields them in a fixed order: basic first,
     * then combined.
     */
    override val values: Sequence<InstallmentBasicExclusionsStepUiState>
        get() = sequenceOf(
            createBasicState(),
            createCombinedState()
        )

    companion object {
        // Wraps a section list in the step state so that both samples share one construction path.
        private fun createState(sections: List<BottomSheetSectionItemUiState>) = InstallmentBasicExclusionsStepUiState(
            sections = sections
        )

        // List plus element appends the payment-info section after the basic one, giving two
        // sections in that order.
        private fun createCombinedState(): InstallmentBasicExclusionsStepUiState {
            return createState(
                createBasicSections() + createPaymentInfoSection()
            )
        }

        private fun createBasicState(): InstallmentBasicExclusionsStepUiState {
            return createState(createBasicSections())
        }

        // Has a header and two captions enumerated "a)" and "b)", so the preview shows an
        // enumerated caption list.
        private fun createPaymentInfoSection(): BottomSheetSectionItemUiState {
            return BottomSheetSectionItemUiState(
                header = Label.of("Płatność ratalna jest niedostępna, jeśli:"),
                captions = listOf(
                    BottomSheetCaptionItemUiState(
                        enumerator = Label.of("a)"),
                        content = Label.of("wartość koszyka nie mieści się w przedziale wymaganym przez bank")
                    ),
                    BottomSheetCaptionItemUiState(
                        enumerator = Label.of("b)"),
                        content = Label.of("w koszyku znajdują się produkty cyfrowe, karty prezentowe lub usługi, których bank nie finansuje w ramach kredytu ratalnego")
                    )
                )
            )
        }

        // Returns one section whose single caption has a null enumerator, covering the
        // unenumerated caption case.
        private fun createBasicSections(): List<BottomSheetSectionItemUiState> {
            return listOf(
                BottomSheetSectionItemUiState(
                    header = Label.of("Masz w koszyku produkty, które wykluczają płatność ratalną."),
                    captions = listOf(
                        BottomSheetCaptionItemUiState(
                            enumerator = null,
                            content = Label.of("Sprawdź czy masz w koszyku ebooki, audiobooki, gry, programy, karty prezentowe i edytuj koszyk zanim przejdziesz do płatności.")
                        )
                    )
                )
            )
        }
    }
}
