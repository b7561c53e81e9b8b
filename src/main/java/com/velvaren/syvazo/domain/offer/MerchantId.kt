package com.velvaren.syvazo.domain.offer

import java.io.Serializable

/** Identifier of a merchant (the shop itself or a marketplace seller). */
data class MerchantId(val value: String) : Serializable {

    companion object {
        /** The shop's own merchant id. */
        private const val OWN_MERCHANT_ID = "1"

        fun ownMerchant() = MerchantId(OWN_MERCHANT_ID)

        fun defaultMerchant() = ownMerchant()

        fun defaultId() = ownMerchant()
    }
}
