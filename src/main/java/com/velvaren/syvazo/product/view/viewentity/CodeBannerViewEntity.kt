/*
 * Models a promotion-code banner for a product, with the raw code turned into a label so it can be
 * checked and shown like the title and text.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.isNotEmpty
import com.velvaren.syvazo.domain.product.category.ProductCategoryName

class CodeBannerViewEntity(
    val productMainCategory: ProductCategoryName,
    val title: Label?,
    val text: Label?,
    val code: String,
    val onCopyPromotionCodeClick: (String) -> Unit
) : ProductBannerViewEntity() {
    val codeLabel: Label = Label.from(code)

    /**
     * True only with a title plus either text or a code, so a banner that has a title alone stays
     * hidden.
     */
    val visible: Boolean = title.isNotEmpty && (text.isNotEmpty || codeLabel.isNotEmpty)
}
