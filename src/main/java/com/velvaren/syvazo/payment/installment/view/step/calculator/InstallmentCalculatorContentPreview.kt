/*
 * Supplies three loaded calculator states for Compose previews, each built from the first value of
 * the component preview providers held as fields. The base state is rebuilt on every call. The
 * other two copy it, one flagging a calculation in progress and one dropping the how-to section.
 * The values getter builds a fresh sequence on each access.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.payment.installment.view.component.InstallmentDetailsPreview
import com.velvaren.syvazo.payment.installment.view.component.InstallmentHowtoSectionPreview
import com.velvaren.syvazo.payment.installment.view.component.InstallmentInfoRowPreview
import com.velvaren.syvazo.payment.installment.view.component.InstallmentProductBannerPreview
import com.velvaren.syvazo.payment.installment.view.component.InstallmentVariantSectionPreview
import com.velvaren.syvazo.payment.installment.view.step.calculator.state.InstallmentCalculatorStepUiState

internal class InstallmentCalculatorContentPreview :
    PreviewParameterProvider<InstallmentCalculatorStepUiState.Loaded> {
    private val bannerPreview = InstallmentProductBannerPreview()
    private val variantSectionPreview = InstallmentVariantSectionPreview()
    private val detailsPreview = InstallmentDetailsPreview()
    private val infoRowPreview = InstallmentInfoRowPreview()
    private val howtoSectionPreview = InstallmentHowtoSectionPreview()

    override val values: Sequence<InstallmentCalculatorStepUiState.Loaded>
        get() = sequenceOf(
            calculatedState(),
            calculatingState(),
            withoutHowtoState(),
        )

    /**
     * Takes only the first value of each component provider, so adding more values to those
     * providers does not change this state.
     */
    private fun calculatedState() = InstallmentCalculatorStepUiState.Loaded(
        banner = bannerPreview.values.first(),
        variants = variantSectionPreview.values.first(),
        details = detailsPreview.values.first(),
        infoRow = infoRowPreview.values.first(),
        howtoSection = howtoSectionPreview.values.first(),
    )

    /**
     * isCalculating is left unset in calculatedState, so Loaded must give it a default that this
     * copy overrides.
     */
    private fun calculatingState() = calculatedState().copy(
        isCalculating = true,
    )

    private fun withoutHowtoState() = calculatedState().copy(
        howtoSection = null,
    )

    companion object {
        private val labels = listOf("Calculated", "Calculating", "Without how-to")
    }
}
