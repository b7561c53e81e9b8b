package com.velvaren.syvazo.product.view.notice

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.product.ProductNotice

/** Makes the notice popover the product page shows from the product's notice. */
class ProductNoticePopoverFactory {
    fun create(notice: ProductNotice) = ProductNoticePopover(
        text = notice.text.toLabel(),
        autoDismissDelay = notice.autoDismissDelay,
        action = notice.action,
    )
}
