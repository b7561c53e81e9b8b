package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductNoticeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductNoticeType(
    val type: String
) : Parcelable {

    fun toDomain() = ProductNoticeType(type)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(noticeType: ProductNoticeType) = PCLProductNoticeType(noticeType.type)
    }
}
