package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductNotice
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Parcelize
data class PCLProductNotice(
    val pclText: PCLMarkupString,
    val autoDismissMillis: Long?,
    val pclAction: PCLProductNoticeAction?,
) : Parcelable {

    constructor(
        notice: ProductNotice,
    ) : this(
        pclText = PCLMarkupString(notice.text),
        autoDismissMillis = notice.autoDismissDelay?.toLong(DurationUnit.MILLISECONDS),
        pclAction = notice.action
            ?.let { productNoticeAction -> PCLProductNoticeAction.fromDomain(productNoticeAction) }
    )

    fun toDomain() = ProductNotice(
        pclText.toMarkupString(),
        autoDismissMillis?.toDuration(DurationUnit.MILLISECONDS),
        pclAction?.toDomain(),
        null
    )
}
