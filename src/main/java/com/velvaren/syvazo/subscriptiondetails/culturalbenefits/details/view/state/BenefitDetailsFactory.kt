/*
 * Turns a loaded voucher document into the benefit details state and builds a fixed placeholder
 * state for an unavailable benefit. create maps the document's fields through label conversion,
 * colour parsing, the code type mapping and the barcode size lookup. createUnavailableState reads
 * only the resource provider. The factory keeps no state between calls.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state

import android.graphics.Color
import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.common.barcode.BarcodeSize
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherDocument
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInstructions
import com.velvaren.syvazo.domain.subscription.benefit.voucher.toCodeType
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsResource
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionItemUiState
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionUiState
import com.velvaren.syvazo.ui.compose.placeholder.PlaceholderUiState

/**
 * Builds the benefit details screen's states from a loaded voucher document. A background colour
 * that is no colour makes [create] throw IllegalArgumentException; a text code gets no barcode.
 */
class BenefitDetailsFactory(
    private val barcodeSize: BarcodeSize,
    private val resources: BenefitDetailsResource,
) {

    /**
     * The barcode's code and displayCode are both the raw code value, and textCodeNumber repeats
     * it, so the screen has the code whether or not a barcode is drawn. A null colour gives a null
     * background, and a width or height that barcodeSize does not supply becomes 0.
     */
    fun create(voucher: BenefitVoucherDocument): BenefitUiState {
        // The document holds the presentation fields; the code itself comes from voucher.
        val info = voucher.document
        return BenefitUiState(
            headerTitle = info.headerTitle.toLabel(),
            logoUrl = info.logoUrl,
            description = info.description.toLabel(),
            backgroundColor = info.backgroundColor?.let(Color::parseColor),
            barcode = info.codeType.toCodeType()?.let { type ->
                BarcodeCardUiState(
                    code = voucher.code.value,
                    displayCode = voucher.code.value,
                    codeType = type,
                    width = barcodeSize.widthOf(info.codeType) ?: 0,
                    height = barcodeSize.heightOf(info.codeType) ?: 0,
                )
            },
            textCodeNumber = voucher.code.value,
            validityPeriod = info.validityPeriod.toLabel(),
            instruction = info.instructions.toInstructionUiState(),
        )
    }

    /**
     * Returns the Placeholder variant of BenefitDetailsUiState, whereas create returns
     * BenefitUiState. Only the description goes through toLabel; the other texts are used as the
     * resources return them.
     */
    fun createUnavailableState() = BenefitDetailsUiState.Placeholder(
        PlaceholderUiState(
            imageRes = resources.getIconResId(),
            title = resources.getBenefitTitleText(),
            description = resources.getBenefitDescription().toLabel(),
            buttonTitle = resources.getActionText(),
        )
    )

    /** The steps are numbered from 1; no instructions give an empty section. */
    private fun BenefitVoucherInstructions?.toInstructionUiState() = InstructionUiState(
        title = this?.title?.toLabel(),
        points = this?.steps.orEmpty().mapIndexed { index, step ->
            InstructionItemUiState(number = Label.of("${index + 1}."), instruction = step.toLabel())
        },
        regulation = this?.footer?.toLabel(),
    )
}
