package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.DigitalGiftCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.payment.PCLDigitalGiftCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDigitalGiftCardChosenPaymentMethod(
    val paymentMethod: PCLDigitalGiftCardPaymentMethod,
    val digitalGiftCode: PCLDigitalGiftCode?,
    val balance: PCLMoney?
) : PCLChosenPaymentMethod() {

    /**
     * A null code or balance stays null in the domain value; only the required payment method is
     * always converted.
     */
    override fun toDomain(): DigitalGiftCardChosenPaymentMethod =
        DigitalGiftCardChosenPaymentMethod(
            paymentMethod = paymentMethod.toDomain(),
            balance = balance?.toMoney(),
            digitalGiftCode = digitalGiftCode?.toDomain()
        )

    constructor(
        method: DigitalGiftCardChosenPaymentMethod
    ) : this(
        paymentMethod = PCLDigitalGiftCardPaymentMethod(
            method = method.paymentMethod
        ),
        digitalGiftCode = method.digitalGiftCode?.let { code ->
            PCLDigitalGiftCode(
                digitalGiftCode = code
            )
        },
        balance = method.balance?.let { money ->
            PCLMoney(
                money = money
            )
        }
    )
}
