/*
 * Holds the identifier, merchant, cart item, price, quantity and title of a cart product for an
 * analytics payload; only productId is required.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HadoopCartProductParams(
    val productId: String,
    val merchantId: Long? = null,
    val cartItemId: String? = null,
    val productPrice: String? = null,
    val cartItemQuantity: Int? = null,
    val productTitle: String? = null
)
