package com.velvaren.syvazo.common.barcode

import android.content.Context
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import kotlin.math.roundToInt

/**
 * The size in pixels of the image a voucher's code is drawn into: a QR code is square, a linear
 * barcode (EAN-13, Code 128) wide and low; a text code has no image.
 */
class BarcodeSize(private val context: Context) {

    fun widthOf(type: BenefitVoucherCodeType): Int? = when (type) {
        BenefitVoucherCodeType.TEXT -> null
        BenefitVoucherCodeType.QR -> px(QR_SIDE_DP)
        BenefitVoucherCodeType.EAN_13, BenefitVoucherCodeType.CODE_128 -> px(LINEAR_WIDTH_DP)
    }

    fun heightOf(type: BenefitVoucherCodeType): Int? = when (type) {
        BenefitVoucherCodeType.TEXT -> null
        BenefitVoucherCodeType.QR -> px(QR_SIDE_DP)
        BenefitVoucherCodeType.EAN_13, BenefitVoucherCodeType.CODE_128 -> px(LINEAR_HEIGHT_DP)
    }

    private fun px(dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    private companion object {
        const val QR_SIDE_DP = 200
        const val LINEAR_WIDTH_DP = 300
        const val LINEAR_HEIGHT_DP = 100
    }
}
