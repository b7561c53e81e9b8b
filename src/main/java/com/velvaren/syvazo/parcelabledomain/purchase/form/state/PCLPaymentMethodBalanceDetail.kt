package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import com.velvaren.syvazo.domain.payment.method.PaymentMethodBalanceDetail
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLPaymentMethodBalanceDetail(
    val pclTitle: PCLMarkupString,
    val pclValue: PCLMoney
) : Parcelable {

    /**
     * The domain title holds only the plain value, so the markup wrapper is unwrapped here and
     * rebuilt by the secondary constructor.
     */
    fun toDomain(): PaymentMethodBalanceDetail {
        return PaymentMethodBalanceDetail(
            title = pclTitle.toMarkupString().value,
            value = pclValue.toMoney()
        )
    }

    constructor(paymentMethodBalanceDetail: PaymentMethodBalanceDetail) : this(
        PCLMarkupString(paymentMethodBalanceDetail.title),
        PCLMoney(paymentMethodBalanceDetail.value)
    )
}
