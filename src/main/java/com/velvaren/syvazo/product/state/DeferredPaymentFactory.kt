package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.domain.encouraginginfo.EncouragingInfo
import com.velvaren.syvazo.product.view.viewentity.DeferredPaymentViewEntity

/** Builds the buy box's deferred payment row from the product's encouraging info. */
class DeferredPaymentFactory {

    fun create(info: EncouragingInfo, onClick: () -> Unit) = DeferredPaymentViewEntity(
        title = info.title?.toMarkupLabel(),
        imageUrls = info.iconUrls,
        onClick = onClick,
    )
}
