/*
 * Builds the optional how-to section of the installment calculator from the loan terms, parsing
 * each piece of domain markup into text UI state. When terms.howTo is absent, the whole section is
 * null. Otherwise the header and items are always filled, and the cooperation and learn-more texts
 * are null when missing.
 */
package com.velvaren.syvazo.payment.installment.state.factory

import com.velvaren.syvazo.domain.payment.installment.InstallmentHowTo
import com.velvaren.syvazo.domain.payment.installment.InstallmentHowToItem
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoItemUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSectionUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class InstallmentHowToFactory {

    fun toHowToSectionUiState(
        terms: InstallmentLoanTerms
    ) = terms.howTo?.let { section ->
        InstallmentHowtoSectionUiState(
            header = section.toDescriptionText(),
            items = section.toHowToItemsUiState(),
            cooperation = section.toHeaderText(),
            learnMore = section.toFooterText()
        )
    }

    // region: private
    private fun InstallmentHowTo.toHeaderText() = cooperation?.let {
        MarkupTextUiState.fromMarkup(it.value)
    }

    /**
     * This reads header, and its result fills the section header. toHeaderText instead fills the
     * cooperation slot.
     */
    private fun InstallmentHowTo.toDescriptionText() =
        MarkupTextUiState.fromMarkup(header.value)

    private fun InstallmentHowToItem.toHowToItemUiState() =
        InstallmentHowtoItemUiState(
            index = index,
            text = MarkupTextUiState.fromMarkup(text.value)
        )

    /**
     * Items keep their domain order and their own index, with no sorting or renumbering here. An
     * empty list gives an empty item list.
     */
    private fun InstallmentHowTo.toHowToItemsUiState() =
        items.map { it.toHowToItemUiState() }

    private fun InstallmentHowTo.toFooterText() = learnMore?.let {
        MarkupTextUiState.fromMarkup(it.value)
    }
    // endregion
}
