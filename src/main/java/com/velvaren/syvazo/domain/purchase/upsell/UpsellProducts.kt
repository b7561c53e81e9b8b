package com.velvaren.syvazo.domain.purchase.upsell

import com.velvaren.syvazo.domain.box.BoxProduct

/** The products found to fill up a cart order, in the order the backend gives them. */
data class UpsellProducts(val products: List<BoxProduct>)
