/*
 * Turns a loosely typed parameter map into an AddToCart action by reading the product id and
 * merchant id under fixed keys. createAddToCartParams calls the two private parsers and wraps
 * their results.
 */
package com.velvaren.syvazo.synerisemessaging.action.factory

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParams
import org.koin.core.annotation.Singleton

@Singleton
internal class AddToCartParamsFactory {

    companion object {
        private const val PRODUCT_ID = "productId"
        private const val MERCHANT_ID = "merchantId"
    }

    fun createAddToCartParams(params: HashMap<String, Any?>): IxleraCustomActionParams.AddToCart {
        val productId = parseProductId(params)
        val merchantId = parseMerchantId(params)

        return IxleraCustomActionParams.AddToCart(
            productId = productId,
            merchantId = merchantId
        )
    }

    @Suppress("MaxLineLength")
    private fun parseMerchantId(params: HashMap<String, Any?>): MerchantId {
        // The value is turned into text, parsed as a Long and turned back into text, so "0042"
        // becomes "42". A missing key yields "null", which, like any non-integer text, makes
        // toLong throw NumberFormatException.
        return MerchantId(params[MERCHANT_ID].toString().toLong().toString())
    }

    @Suppress("MaxLineLength")
    private fun parseProductId(params: HashMap<String, Any?>): ProductId {
        return ProductId(params[PRODUCT_ID].toString())
    }
}
