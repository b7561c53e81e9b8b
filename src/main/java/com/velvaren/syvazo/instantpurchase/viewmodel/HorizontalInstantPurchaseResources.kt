package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.instantpurchase.R

/** Texts of the horizontal instant purchase sheet: the snack bar shown once a product is in the cart. */
class HorizontalInstantPurchaseResources {
    fun defaultErrorMessage(): Label = Label.fromResource(R.string.cart_snack_added_to_cart)
}
