package com.velvaren.syvazo.domain.offer

import java.io.Serializable

/** A seller of offers: the shop itself or a marketplace merchant. */
data class Merchant(
    val name: String,
    val id: MerchantId,
) : Serializable {
    /** The seller's id under the name that offers and analytics read. */
    val merchantId: MerchantId get() = id

    /** True when the shop itself sells. */
    val isVelvaren: Boolean
        get() = id == MerchantId.ownMerchant()

    companion object {
        /** No merchant: for a product known only by its id, as an autocomplete suggestion is. */
        fun empty() = Merchant("", MerchantId(""))
    }
}
