package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/** A text promotion banner: the product's main category, its title and text, and the tap on it. */
class TextBannerViewEntity(
    val categoryName: ProductCategoryName?,
    val onClick: () -> Unit,
    val title: Label?,
    val description: Label?,
) : ProductBannerViewEntity()
