/*
 * Lists a product's creators, with a handler that is called with whichever creator is clicked.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.domain.product.ProductCreator

data class ProductCreatorsViewEntity(
    val creators: List<ProductCreator>,
    val onCreatorClick : (ProductCreator) -> Unit
) {}
