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

    fun toDomain() = ProductPublisher(value)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(publisher: ProductPublisher) = PCLProductPublisher(publisher.value)
    }
}
