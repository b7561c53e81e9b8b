package com.velvaren.syvazo.product.state.predicate

import com.velvaren.syvazo.domain.product.Product

/** Whether the product page leaves out the other offers section: when no other seller offers the product. */
object OtherOffersPredicate {

    fun test(product: Product): Boolean = product.otherOffers.isEmpty()
}
