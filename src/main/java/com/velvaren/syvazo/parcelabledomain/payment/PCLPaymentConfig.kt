package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.payment.installment.PCLInstallmentPaymentMethods
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethodAvailability
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethodEncouragement
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethodRationale
import com.velvaren.syvazo.parcelabledomain.payment.paycards.PCLPaymentCard
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartFormError
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentConfig(
    val availablePaymentMethods: List<PCLPaymentMethodAvailability>,
    val paymentReturnUrl: PCLPaymentReturnUrl,
    val currentMethod: PCLChosenPaymentMethod?,
    val paymentError: PCLCartFormError?,
    val paymentOperator: PaymentOperator,
    val currentPaymentCard: PCLPaymentCard?,
    val paymentMethodEncouragement: PCLPaymentMethodEncouragement?,
    val excludedPaymentMethodsReasoning: PCLBottomSheetDetails?,
    val errorRationale: PCLPaymentMethodRationale?,
    val installmentPaymentMethods: PCLInstallmentPaymentMethods?,
    val infoBanner: PCLPaymentBanner?
) : Parcelable {

    /**
     * Some domain fields arrive under other names: chosenPaymentMethod becomes currentMethod,
     * cardsOperator becomes paymentOperator and paymentBanner becomes infoBanner. Each nullable
     * field goes through ?.let, so a null stays null and never reaches a PCL constructor. The
     * available methods list is mapped element by element, so an empty list stays empty.
     */
    constructor(config: PaymentConfig) : this(
        config.availableMethods.map(::PCLPaymentMethodAvailability),
        PCLPaymentReturnUrl(config.paymentReturnUrl),
        config.chosenPaymentMethod?.let { PCLChosenPaymentMethod.fromDomain(it) },
        config.paymentError?.let(::PCLCartFormError),
        config.cardsOperator,
        config.currentPaymentCard?.let(::PCLPaymentCard),
        config.paymentMethodEncouragement?.let(::PCLPaymentMethodEncouragement),
        config.excludedPaymentMethodsReasoning?.let(::PCLBottomSheetDetails),
        config.errorRationale?.let(::PCLPaymentMethodRationale),
        config.installmentPaymentMethods?.let(::PCLInstallmentPaymentMethods),
        config.paymentBanner?.let(::PCLPaymentBanner)
    )

    /**
     * Arguments are passed by position, so this list must keep the order of the PaymentConfig
     * constructor's parameters; null fields pass through as null.
     */
    fun toDomain(): PaymentConfig = PaymentConfig(
        availablePaymentMethods.map(PCLPaymentMethodAvailability::toPaymentMethodAvailability),
        paymentReturnUrl.toDomain(),
        currentMethod?.toDomain(),
        paymentError?.toCartFormError(),
        paymentOperator,
        currentPaymentCard?.toPaymentCard(),
        paymentMethodEncouragement?.toPaymentMethodEncouragement(),
        excludedPaymentMethodsReasoning?.toDomain(),
        errorRationale?.toPaymentMethodRationale(),
        installmentPaymentMethods?.toDomain(),
        infoBanner?.toDomain()
    )
}
