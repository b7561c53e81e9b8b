package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductPublisher
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of ProductPublisher; the value string passes through unchanged both ways.
 */
@Parcelize
data class PCLProductPublisher(
    val value: String
) : Parcelable {

    constructor(publisher: ProductPublisher) : this(publisher.value)

    fun toDomain() = ProductPublisher(value)
}
