/*
 * Maps a CouponDetails domain object into the Loaded UI state of the coupon details screen.
 * createLoadedState is the only public entry point. It hands each part to a private extension
 * mapper: the ribbon, barcode, disclaimer, info items and instructions, turning markup into
 * labels. The two callbacks it receives are not invoked here. They are captured in lambdas inside
 * the barcode and disclaimer states, so they run only when the user acts. resources supplies the
 * code and step-number labels, and barcodeSize sets the barcode image dimensions for each code
 * type.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel

import com.velvaren.syvazo.common.barcode.BarcodeSize
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.markup.toPlainString
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.couponcenter.details.viewmodel.params.CopyCodeParams
import com.velvaren.syvazo.couponcenter.details.viewmodel.uistate.CouponDetailsBarcodeUiState
import com.velvaren.syvazo.couponcenter.details.viewmodel.uistate.CouponDetailsUiState
import com.velvaren.syvazo.couponcenter.details.viewmodel.uistate.CouponDisclaimerUiState
import com.velvaren.syvazo.couponcenter.preview.info.CouponInfoItemUiState
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.coupon.CouponPreviewInfoItem
import com.velvaren.syvazo.domain.coupon.details.CouponDetails
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInstructions
import com.velvaren.syvazo.domain.subscription.benefit.voucher.toCodeType
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionItemUiState
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionUiState

class CouponDetailsFactory(
    private val resources: CouponDetailsResources,
    private val barcodeSize: BarcodeSize,
) {

    /**
     * A null ribbon or description stays null instead of becoming an empty label. The disclaimer
     * receives the title as plain text, so its callback gets an unformatted string.
     */
    fun createLoadedState(
        details: CouponDetails,
        onDisclaimerClick: (String, TooltipDetailsSheetArgs) -> Unit,
        onCopyCodeClick: (CopyCodeParams) -> Unit,
    ) = CouponDetailsUiState.Loaded(
        ribbon = details.ribbon?.toRibbonEntity(),
        title = details.title.toLabel(),
        description = details.description?.toLabel(),
        backgroundColor = details.backgroundColor,
        logoUrl = details.logoUrl,
        barcode = details.createBarcodeUiState(onCopyCodeClick),
        couponDisclaimer = details.couponDisclaimer.createDisclaimerUiState(
            onDisclaimerClick,
            details.title.toPlainString(),
        ),
        couponInfo = details.couponInfo.map {
            it.toInfoItemUiState()
        },
        instructions = details.instructions.toInstructionUiState(),
    )

    /**
     * The copy lambda builds a new CopyCodeParams on each click from the plain coupon title, the
     * raw code and the mapped code type. The image width and height both come from the raw
     * codeType.
     */
    private fun CouponDetails.createBarcodeUiState(
        onCopyCodeClick: (CopyCodeParams) -> Unit,
    ) = CouponDetailsBarcodeUiState(
        code = couponCode,
        displayableCode = resources.getCodeLabel(couponCode),
        codeType = codeType.toCodeType(),
        imageWidth = barcodeSize.widthOf(codeType),
        imageHeight = barcodeSize.heightOf(codeType),
        onCopyCodeClick = {
            onCopyCodeClick(
                CopyCodeParams(
                    couponTitle = title.toPlainString(),
                    couponCode = couponCode,
                    codeType = codeType.toCodeType(),
                )
            )
        }
    )

    private fun Tooltip.createDisclaimerUiState(
        onClick: (String, TooltipDetailsSheetArgs) -> Unit,
        couponTitle: String,
    ): CouponDisclaimerUiState {
        // If the tooltip has no details, args is null and the disclaimer gets a null onClick, so
        // no click handler is set. Otherwise a click forwards the coupon title with the prebuilt
        // args.
        val args = details?.toTooltipDetailsSheetArgs()
        val title = this.text.toLabel()

        return CouponDisclaimerUiState(
            title = title,
            onClick = if (args == null) null else {
                {
                    onClick(
                        couponTitle,
                        args,
                    )
                }
            },
        )
    }

    /**
     * The labelled this passes the TooltipDetails receiver itself to the view-entity factory.
     */
    private fun TooltipDetails.toTooltipDetailsSheetArgs() = TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(this@toTooltipDetailsSheetArgs))

    /**
     * Missing steps become an empty points list, while a missing title or footer stays null.
     */
    private fun BenefitVoucherInstructions.toInstructionUiState() = InstructionUiState(
        title = title?.toLabel(),
        points = steps?.toInstructionItems() ?: emptyList(),
        regulation = footer?.toLabel(),
    )

    private fun Ribbon.toRibbonEntity() = RibbonViewEntity(
        backgroundColor = backgroundColor,
        text = text.toLabel(),
    )

    /**
     * Numbering starts at one: the step at index 0 gets the label "1. " and the step at index 2
     * gets "3. ".
     */
    private fun List<MarkupString>.toInstructionItems() =
        mapIndexed { index, description ->
            InstructionItemUiState(
                number = resources.getIndexLabel(index + 1),
                instruction = description.toLabel(),
            )
        }

    private fun CouponPreviewInfoItem.toInfoItemUiState() = CouponInfoItemUiState(
        text = text.toLabel(),
        imageUrl = imageUrls,
    )
}
