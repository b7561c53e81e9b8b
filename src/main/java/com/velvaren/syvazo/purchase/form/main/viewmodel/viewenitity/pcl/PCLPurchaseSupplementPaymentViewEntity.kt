package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentConfig
import kotlinx.parcelize.Parcelize

/**
 * PCL Purchase form's supplement payment view entity
 *
 * @param[label] - supplement payment method label
 * @param[supplementPaymentMethodConfig] - supplement payment method
 * @param[isSubscriptionInCart] - has current cart subscription offer
 * @param[isLocalValidationRequired] - is local supplement payment validation required
 * @param[paymentOperator] - payment operator
 * @param[pclPaymentRationale] - terms of operator payment method validation
 */
@Parcelize
data class PCLPurchaseSupplementPaymentViewEntity(

    val label: Label,
    val supplementPaymentMethodConfig: PCLPaymentConfig?,
    val isLocalValidationRequired: Boolean,
    val paymentOperator: PaymentOperator?,
    val isSubscriptionInCart: Boolean,
    val pclPaymentRationale: PCLInfoRationaleViewEntity?
) : Parcelable
