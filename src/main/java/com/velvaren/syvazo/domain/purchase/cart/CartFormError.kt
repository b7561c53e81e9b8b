package com.velvaren.syvazo.domain.purchase.cart

/** An error the backend reports on a part of the purchase form, as its message. */
data class CartFormError(val errorMessage: String)
