/*
 * Parcelable copy of a payment entity that carries its identifier and operator unchanged in both
 * directions.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.PaymentEntity
import kotlinx.parcelize.Parcelize

/**
 * PaymentOperator is stored unwrapped, so it must be a type Parcelize can write directly.
 */
@Parcelize
data class PCLPaymentEntity(
    val identifier: String,
    val operator: PaymentOperator,
) : Parcelable {

    constructor(entity: PaymentEntity) : this(
        entity.identifier,
        entity.operator,
    )

    fun toDomain(): PaymentEntity = PaymentEntity(identifier, operator)
}
