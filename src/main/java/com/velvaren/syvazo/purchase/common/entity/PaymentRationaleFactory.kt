package com.velvaren.syvazo.purchase.common.entity

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity

/**
 * Builds the reasons shown under an order's payment methods: the primary method's one (why a
 * supplement is needed) and the supplement's one (the amount it has to cover), each from its
 * payment config's rationale.
 */
class PaymentRationaleFactory {

    fun createSupplementPaymentMethodRationale(settings: PurchaseOrderPaymentSettings): InfoRationaleViewEntity? =
        settings.primaryPaymentConfig.toRationale()

    fun createSupplementAmountRationale(settings: PurchaseOrderPaymentSettings): InfoRationaleViewEntity? =
        settings.supplementPaymentConfig?.toRationale()

    /** The purchase form's main payment's reason. */
    fun createPaymentRationale(settings: PurchaseFormSettings): InfoRationaleViewEntity? =
        settings.paymentMethodSettings.paymentConfig?.toRationale()

    /** The purchase form's supplement payment's reason. */
    fun createSupplementPaymentRationale(settings: PurchaseFormSettings): InfoRationaleViewEntity? =
        settings.paymentMethodSettings.supplementPaymentConfig?.toRationale()

    private fun PaymentConfig.toRationale() =
        errorRationale?.let { InfoRationaleViewEntity(Image.fromResource(R.drawable.ic_info), it.message.toLabel()) }
}
