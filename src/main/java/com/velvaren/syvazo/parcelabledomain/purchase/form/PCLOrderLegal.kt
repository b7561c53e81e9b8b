/*
 * Holds an order's legal agreements and note in Parcelable form and converts them to and from
 * OrderLegal.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.form

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.form.OrderLegal
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderLegal(
    private val pclAgreements: List<PCLConsent>?,
    private val pclNote: PCLMarkupString?
) : Parcelable {

    constructor(legal: OrderLegal) : this(
        legal.agreements?.map { PCLConsent(it) },
        legal.note?.let { PCLMarkupString(it) }
    )

    fun toDomainLegal() = OrderLegal(
        pclAgreements?.map(PCLConsent::toConsent),
        pclNote?.toMarkupString()
    )
}
