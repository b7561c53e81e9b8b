/*
 * Groups status polling with the authorization details and P24 config use cases so they are
 * injected as one value.
 */
package com.velvaren.syvazo.payment.paycard.list.domain

import com.velvaren.syvazo.p24.card.GetP24Config
import com.velvaren.syvazo.payu.GetAuthorizationDetails

import org.koin.core.annotation.Factory

@Factory
data class PaymentCardsListUseCases(
    val checkPaymentCardAdditionStatus: CheckPaymentCardAdditionStatus,
    val getAuthorizationDetails: GetAuthorizationDetails,
    val getP24Config: GetP24Config,
)
