package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductNoticeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductNoticeType(
    val type: String
) : Parcelable {

    constructor(noticeType: ProductNoticeType) : this(noticeType.type)

    fun toDomain() = ProductNoticeType(type)
}
