/*
 * Wraps a domain apply-code notice action so it can be parcelled, converting to and from the
 * domain type.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.ProductNoticeAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLApplyCodeNoticeAction(
    val title: String,
    val code: String,
) : PCLProductNoticeAction() {

    constructor(action: ProductNoticeAction.ApplyCodeAction) : this(
        action.title,
        action.code,
    )

    /**
     * Rebuilds the domain action from the two stored strings, in the same order.
     */
    override fun toDomain() =
        ProductNoticeAction.ApplyCodeAction(title, code)
}
