/*
 * Builds and updates the calculator step UI state, delegating each section to an injected factory.
 * Settings produce a Loaded state whose banner is read from the variant section. Edits to the loan
 * term go through updateDetails on the current state. updateLoanTerms changes the variant
 * selection and rebuilds details, info and how-to from new terms. updateLoanTerms and the find
 * methods fall back to the unchanged state or null when asLoaded yields nothing.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.state

import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanTerms
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentDetailsFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentErrorFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentHowToFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentInfoFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentLoanTermFactory
import com.velvaren.syvazo.payment.installment.state.factory.InstallmentVariantFactory
import org.koin.core.annotation.Factory

/**
 * Koin's Factory annotation gives each injection point a new instance.
 */
@Factory
class InstallmentCalculatorStepFactory(
    private val detailsFactory: InstallmentDetailsFactory,
    private val errorFactory: InstallmentErrorFactory,
    private val howToFactory: InstallmentHowToFactory,
    private val infoFactory: InstallmentInfoFactory,
    private val loanTermFactory: InstallmentLoanTermFactory,
    private val variantFactory: InstallmentVariantFactory,
) {
    /**
     * The variant section is computed first because the top-level banner is read from it, which
     * keeps the banner tied to the selected variant. The other three sections derive only from
     * settings.loanTerms.
     */
    internal fun createStepFromSettings(
        settings: InstallmentCalculatorInitialSettings,
        onBannerClick: (InstallmentExclusions) -> Unit,
    ): InstallmentCalculatorStepUiState {
        // Extract variant state
        val variants = variantFactory.toVariantSectionUiState(
            settings = settings,
            onBannerClick = onBannerClick,
        )

        // Create top-level state
        return InstallmentCalculatorStepUiState.Loaded(
            banner = variants.selectedBanner,
            variants = variants,
            details = detailsFactory.createDetailsState(settings.loanTerms),
            infoRow = infoFactory.toInfoRowUiState(settings.loanTerms),
            howtoSection = howToFactory.toHowToSectionUiState(settings.loanTerms),
        )
    }

    internal fun createLoadingStep() = InstallmentCalculatorStepUiState.Loading

    /**
     * The raw text is handed to loanTermFactory as it is; submitLoanTerm later applies
     * syncValueFromText to the details.
     */
    internal fun updateRawInput(
        current: InstallmentCalculatorStepUiState,
        rawInput: String,
    ) = current.updateDetails { details ->
        loanTermFactory.withRawInput(
            current = details,
            rawInput = rawInput,
        )
    }

    internal fun updateValue(
        current: InstallmentCalculatorStepUiState,
        value: Int,
    ) = current.updateDetails { details ->
        loanTermFactory.withValue(
            current = details,
            value = value,
        )
    }

    /**
     * The details are passed through a function reference, so they are transformed with no extra
     * arguments.
     */
    internal fun submitLoanTerm(current: InstallmentCalculatorStepUiState) =
        current.updateDetails(loanTermFactory::syncValueFromText)

    internal fun updateLoanTerms(
        current: InstallmentCalculatorStepUiState,
        identifier: InstallmentVariantId,
        terms: InstallmentLoanTerms,
    ): InstallmentCalculatorStepUiState {
        // Nothing changes unless the state is Loaded, so new terms that arrive while loading or in
        // error are dropped.
        val previous = current.asLoaded() ?: return current
        val variants = previous.variants.selectVariant(identifier)
        // isCalculating is cleared here, so applying new terms also ends the calculating flag
        // without a separate markNotLoading call.
        return previous.copy(
            banner = variants.selectedBanner,
            variants = variants,
            details = detailsFactory.createDetailsState(terms),
            infoRow = infoFactory.toInfoRowUiState(terms),
            howtoSection = howToFactory.toHowToSectionUiState(terms),
            isCalculating = false,
        )
    }

    internal fun markLoading(current: InstallmentCalculatorStepUiState) = current.setCalculating(true)

    internal fun markNotLoading(current: InstallmentCalculatorStepUiState) = current.setCalculating(false)

    /**
     * Null unless the state is Loaded.
     */
    internal fun findVariantId(current: InstallmentCalculatorStepUiState) =
        current.asLoaded()?.variants?.selectedVariantId

    /**
     * Returns the selected term in months. It is null unless the state is loaded.
     */
    internal fun findDetailsValue(current: InstallmentCalculatorStepUiState): Int? =
        current.asLoaded()?.details?.rangeStepCount

    /**
     * Gives the same result as createLoadingStep.
     */
    internal fun createLoading() = createLoadingStep()

    internal fun createError(): InstallmentCalculatorStepUiState = InstallmentCalculatorStepUiState.Error(
        status = errorFactory.createDefaultErrorState(),
    )

    /**
     * Passes its arguments straight to createStepFromSettings.
     */
    internal fun createLoaded(
        settings: InstallmentCalculatorInitialSettings,
        onBannerClick: (InstallmentExclusions) -> Unit,
    ): InstallmentCalculatorStepUiState = createStepFromSettings(settings, onBannerClick)
}
