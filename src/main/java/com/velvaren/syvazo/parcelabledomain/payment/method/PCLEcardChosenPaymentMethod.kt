package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.payment.PCLEcardCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLEcardChosenPaymentMethod(
    val paymentMethod: PCLEcardPaymentMethod,
    val ecardCode: PCLEcardCode?,
    val balance: PCLMoney?
) : PCLChosenPaymentMethod() {

    /**
     * The nested method is always unwrapped, while balance and code become null when their
     * wrappers are absent. The argument order differs from the constructor, but named arguments
     * make that harmless.
     */
    override fun toDomain(): EcardChosenPaymentMethod =
        EcardChosenPaymentMethod(
            paymentMethod = paymentMethod.toDomain(),
            balance = balance?.toMoney(),
            ecardCode = ecardCode?.toDomain()
        )

    /**
     * The method is always wrapped; code and balance stay null when the domain value has none.
     */
    constructor(
        method: EcardChosenPaymentMethod
    ) : this(
        paymentMethod = PCLEcardPaymentMethod(
            method = method.paymentMethod
        ),
        ecardCode = method.ecardCode?.let { code ->
            PCLEcardCode(
                ecardCode = code
            )
        },
        balance = method.balance?.let { money ->
            PCLMoney(
                money = money
            )
        }
    )
}
